/*
 * Forwards each pay explainer event to the app-wide GlobalAnalyticTracker.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

internal class PayExplainerAnalyticsTrackerImpl constructor(private val globalAnalyticTracker: GlobalAnalyticTracker) :
    PayExplainerAnalyticsTracker {

    override fun track(event: PayExplainerAnalyticsEvent) {
        // Only the name and property map reach the global tracker.
        globalAnalyticTracker.trackEvent(event.name, event.properties)
    }
}
