package com.rallara.consumer.android.utils

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the NavHostFragment in the container [containerId], read through the
 * fragment manager, so it also works for a FragmentContainerView before the view is laid out;
 * throws when the container holds no NavHostFragment.
 */
fun FragmentActivity.findNavControllerSafe(@IdRes containerId: Int): NavController {
    val navHostFragment = supportFragmentManager.findFragmentById(containerId) as? NavHostFragment
        ?: throw IllegalStateException("No NavHostFragment in container $containerId")
    return navHostFragment.navController
}
