/*
 * Forwards each event's name and property map unchanged to the injected GlobalAnalyticTracker,
 * adding no filtering or extra attributes.
 */
package com.rallara.consumer.android.history.rebrand.presentation.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class HistoryAnalyticTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : HistoryAnalyticTracker {

    override fun track(historyAnalyticEvent: HistoryAnalyticEvent) {
        globalAnalyticTracker.trackEvent(historyAnalyticEvent.name, historyAnalyticEvent.properties)
    }
}
