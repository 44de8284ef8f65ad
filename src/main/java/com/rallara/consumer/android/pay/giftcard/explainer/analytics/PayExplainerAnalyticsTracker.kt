/*
 * Contract callers use to report pay explainer events, hiding the delivery mechanism.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.analytics

interface PayExplainerAnalyticsTracker {
    fun track(event: PayExplainerAnalyticsEvent)
}
