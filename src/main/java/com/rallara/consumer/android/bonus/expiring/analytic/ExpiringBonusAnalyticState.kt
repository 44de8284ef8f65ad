/*
 * Maps expiring-bonus states to the text labels sent with analytics.
 */
package com.rallara.consumer.android.bonus.expiring.analytic

enum class ExpiringBonusAnalyticState(val state: String) {
    NoTransaction("No Transaction"),
    Pending("Pending")
}
