/*
 * Maps each expiring bonus details navigation event to one action: Back goes through the inherited
 * navController, Root through the injected Navigator.
 */
package com.rallara.consumer.android.bonus.expiring.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class ExpiringBonusDetailsNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {

    fun route(event: ExpiringBonusDetailsNavigationEvent) {
        when (event) {
            // Back pops the nav controller's back stack.
            ExpiringBonusDetailsNavigationEvent.Back -> navController.popBackStack()
            // Root bypasses the nav controller and goes to the Navigator's showRootFragment
            // instead.
            ExpiringBonusDetailsNavigationEvent.Root -> legacyNavigator.showRootFragment()
        }
    }
}
