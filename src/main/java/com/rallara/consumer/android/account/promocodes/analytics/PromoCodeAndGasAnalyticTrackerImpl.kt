/*
 * Sends each promo code and gas event to the app-wide GlobalAnalyticTracker, passing its name and
 * property map unchanged.
 */
package com.rallara.consumer.android.account.promocodes.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

class PromoCodeAndGasAnalyticTrackerImpl(
    private val globalAnalyticTracker: GlobalAnalyticTracker
) : PromoCodeAndGasAnalyticTracker {
    override fun track(event: PromoCodeAndGasAnalyticEvent) {
        globalAnalyticTracker.trackEvent(
            event = event.name,
            properties = event.properties
        )
    }
}
