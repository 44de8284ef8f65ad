package com.rallara.consumer.android.browser.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.utils.Navigator

/**
 * Navigation router for browser navigation events: decides how to perform the navigation
 * (nav controller first, legacy Navigator as fallback).
 *
 */
class BrowserNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {

    /**
     * Adding an event type makes the when below fail to compile until it gets a branch.
     */
    fun route(event: BrowserNavigationEvent) {
        when (event) {
            // Pop the screen via the nav controller, otherwise go back with the legacy navigator
            BrowserNavigationEvent.Back -> navigateWithLegacyFallback(
                { navController.popBackStack() },
                { legacyNavigator.goBack() },
            )
        }
    }
}
