/*
 * Maps each VerifyCashOutNavigationEvent to one action, each through a different navigator. Root
 * goes to the legacy Navigator's root screen, Back pops the navController inherited from
 * BaseNavigationRouter, and OpenMailApp is passed to the ActivityContextNavigator.
 */
package com.rallara.consumer.android.account.cash.out.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class VerifyCashOutNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val activityContextNavigator: ActivityContextNavigator
) : BaseNavigationRouter(fragment) {
    fun route(event: VerifyCashOutNavigationEvent) {
        // The when has a branch for every event of the sealed interface, so a new event needs a
        // matching branch here.
        when (event) {
            VerifyCashOutNavigationEvent.Root -> legacyNavigator.showRootFragment()
            VerifyCashOutNavigationEvent.Back -> navController.popBackStack()
            VerifyCashOutNavigationEvent.OpenMailApp -> activityContextNavigator.openMailApp()
        }
    }
}
