/*
 * Maps each screen from which the expiring-bonus timer view can be opened to the text label sent
 * with analytics.
 */
package com.rallara.consumer.android.bonus.expiring.analytic

enum class ExpiringBonusAnalyticLocation(val location: String) {
    BeginningModal("Beginning Modal"),
    TimerCTAOnMap("Timer CTA on Map"),
    CashOutScreen("Cash-Out Screen")
}
