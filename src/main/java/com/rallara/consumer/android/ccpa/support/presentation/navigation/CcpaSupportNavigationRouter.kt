/*
 * Turns CCPA support navigation events into actual navigation, sending Root through the legacy
 * navigator and Back through a back-stack pop.
 */
package com.rallara.consumer.android.ccpa.support.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

class CcpaSupportNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator
) : BaseNavigationRouter(fragment) {

    /**
     * The when covers every case of the sealed interface, so a new event type must be handled
     * here.
     */
    fun route(event: CcpaSupportNavigationEvent) {
        when (event) {
            CcpaSupportNavigationEvent.Root -> legacyNavigator.showRootFragment()
            CcpaSupportNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
