/*
 * Declares the single entry point through which promo-code events are reported.
 */
package com.rallara.consumer.android.account.promocode.analytics

interface PromoCodeAnalyticTracker {
    fun track(analyticEvent: PromoCodeAnalyticEvent)
}
