package com.rallara.consumer.android.discover.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Stores UI information for [DiscoverBottomBar].
 */
@Stable
class DiscoverBottomBarState(
    private val navController: NavController
) {

    /**
     * The current destination, read from the back stack as state so the UI is recomposed when it changes.
     */
    val currentDestination: NavDestination?
        @Composable get() {
            // Reading the back stack entry as State subscribes the calling composable, so it
            // recomposes whenever navigation changes; null before any destination exists.
            val navBackStackEntry = navController.currentBackStackEntryAsState().value
            return navBackStackEntry?.destination
        }
}
