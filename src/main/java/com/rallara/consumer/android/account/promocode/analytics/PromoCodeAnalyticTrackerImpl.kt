/*
 * Forwards each promo-code event to the shared GlobalAnalyticTracker.
 */
package com.rallara.consumer.android.account.promocode.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

internal class PromoCodeAnalyticTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : PromoCodeAnalyticTracker {

    override fun track(analyticEvent: PromoCodeAnalyticEvent) {
        // Passes name and properties unchanged; the event's subclass itself is not sent.
        globalAnalyticTracker.trackEvent(analyticEvent.name, analyticEvent.properties)
    }
}
