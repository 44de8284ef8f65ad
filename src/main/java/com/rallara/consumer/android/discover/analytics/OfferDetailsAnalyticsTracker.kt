/*
 * Provides a single entry point for sending one offer-details analytics event.
 */
package com.rallara.consumer.android.discover.analytics

interface OfferDetailsAnalyticsTracker {
    fun track(event: OfferDetailsAnalyticsEvent)
}
