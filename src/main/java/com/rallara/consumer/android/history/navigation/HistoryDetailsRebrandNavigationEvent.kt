/*
 * Events of the rebrand history details screen, the same set as the non-rebrand screen.
 * OpenHistoryDetailsIssues carries the same HistoryDetailsIssuesParams type.
 */
package com.rallara.consumer.android.history.navigation

import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams

sealed interface HistoryDetailsRebrandNavigationEvent {
    data object Back : HistoryDetailsRebrandNavigationEvent

    data object OpenHistory : HistoryDetailsRebrandNavigationEvent

    data class OpenHistoryDetailsIssues(
        val params: HistoryDetailsIssuesParams
    ) : HistoryDetailsRebrandNavigationEvent
}
