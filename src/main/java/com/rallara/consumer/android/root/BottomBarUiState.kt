/*
 * Holds the bottom bar's tabs plus flags for the history badge and the flame icon.
 */
package com.rallara.consumer.android.root

data class BottomBarUiState(
    val navigationTabs: List<NavigationTab>,
    val shouldShowHistoryBadge: Boolean,
    val shouldShowFlameIcon: Boolean
)
