/*
 * Verticals tab states are visible, hidden, a tab click, or a request to scroll to a position.
 */
package com.rallara.consumer.android.map

sealed class VerticalsTabsViewState {
    object Visible : VerticalsTabsViewState()
    object Hidden : VerticalsTabsViewState()
    object TabClicked : VerticalsTabsViewState()

    data class ScrollToPosition(
        val position: Int,
    ) : VerticalsTabsViewState()
}
