/*
 * Single-method tracker for promo code and gas events, so a lambda can implement it.
 */
package com.rallara.consumer.android.account.promocodes.analytics

fun interface PromoCodeAndGasAnalyticTracker {
    fun track(event: PromoCodeAndGasAnalyticEvent)
}
