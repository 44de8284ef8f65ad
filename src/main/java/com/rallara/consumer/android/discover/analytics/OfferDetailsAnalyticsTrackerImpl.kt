/*
 * Forwards each offer-details event to GlobalAnalyticTracker as its name plus its property map,
 * adding nothing else.
 */
package com.rallara.consumer.android.discover.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class OfferDetailsAnalyticsTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : OfferDetailsAnalyticsTracker {

    override fun track(event: OfferDetailsAnalyticsEvent) {
        globalAnalyticTracker.trackEvent(event.name, event.properties)
    }
}
