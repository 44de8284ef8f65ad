/*
 * Provides the history screen's analytics tracker by wrapping the given GlobalAnalyticTracker in
 * HistoryAnalyticTrackerImpl.
 */
package com.rallara.consumer.android.history.rebrand.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTrackerImpl

object HistoryModule {

    fun providesHistoryAnalyticTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): HistoryAnalyticTracker {
        // Each call builds a new instance, and nothing is cached here.
        return HistoryAnalyticTrackerImpl(
            globalAnalyticTracker = globalAnalyticTracker
        )
    }
}
