/*
 * Builds the feature's analytics tracker by wrapping the shared GlobalAnalyticTracker in
 * PatpAnalyticsTrackerImpl. Each call returns a new instance.
 */
package com.rallara.consumer.android.pay.pump.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTrackerImpl

object PatpModule {

    fun providesPatpAnalytics(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): PatpAnalyticsTracker {
        return PatpAnalyticsTrackerImpl(globalAnalyticTracker)
    }
}
