/*
 * Events for the root screen: a tab reselected, a legacy load finished with its target, and bottom
 * bar visibility or vertical offset ratio.
 */
package com.rallara.consumer.android.root

sealed class RootNavigationEvent {

    data class OnBottomBarTabReselected(val tab: NavigationTab) : RootNavigationEvent()

    data class OnLegacyLoadedNavigation(val topLevelNavigation: TopLevelNavigation) : RootNavigationEvent()

    data class BottomNavigationVisibility(val isVisible: Boolean) : RootNavigationEvent()

    data class BottomNavigationTranslation(
        val yOffsetRatio: Float
    ) : RootNavigationEvent()
}
