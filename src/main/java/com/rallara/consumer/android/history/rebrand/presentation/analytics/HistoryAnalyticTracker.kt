/*
 * Abstraction through which presentation code reports history analytics events.
 */
package com.rallara.consumer.android.history.rebrand.presentation.analytics

interface HistoryAnalyticTracker {
    fun track(historyAnalyticEvent: HistoryAnalyticEvent)
}
