/*
 * Gives root fragments a method that hands start-destination setup to the NavController extension
 * of the same name, passing its arguments along unchanged.
 */
package com.rallara.consumer.android.root

import android.os.Bundle
import androidx.navigation.NavController
import com.rallara.consumer.android.ext.setInitialNavDestination
import com.rallara.consumer.android.fragments.base.BaseFragment

open class BaseRootBottomBarFragment : BaseFragment() {

    /**
     * Returns what the extension returns; which destination opens, and how the map flag affects
     * it, is decided by that extension.
     */
    fun setInitialNavDestination(
        navController: NavController,
        startDestinationArgs: Bundle,
        initialRoute: Int,
        isMapV2ExperienceEnabled: Boolean
    ) = navController.setInitialNavDestination(
        startDestinationArgs = startDestinationArgs,
        initialRoute = initialRoute,
        isMapV2ExperienceEnabled = isMapV2ExperienceEnabled
    )
}
