/*
 * Events the history details screen emits for its router to act on. Only opening the issues screen
 * carries data, which is the params handed to that screen.
 */
package com.rallara.consumer.android.history.navigation

import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams

sealed interface HistoryDetailsNavigationEvent {
    data object Back : HistoryDetailsNavigationEvent

    data object OpenHistory : HistoryDetailsNavigationEvent

    data class OpenHistoryDetailsIssues(
        val params: HistoryDetailsIssuesParams
    ) : HistoryDetailsNavigationEvent
}
