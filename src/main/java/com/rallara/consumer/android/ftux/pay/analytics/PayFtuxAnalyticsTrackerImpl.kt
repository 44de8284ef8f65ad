/*
 * Forwards each pay tutorial event to GlobalAnalyticTracker, passing its name and properties
 * unchanged.
 */
package com.rallara.consumer.android.ftux.pay.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class PayFtuxAnalyticsTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : PayFtuxAnalyticsTracker {
    override fun track(event: PayFtuxAnalyticsEvent) {
        globalAnalyticTracker.trackEvent(event.name, event.properties)
    }
}
