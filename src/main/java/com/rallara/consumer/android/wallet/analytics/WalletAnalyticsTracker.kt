/*
 * Single entry point that receives wallet analytic events.
 */
package com.rallara.consumer.android.wallet.analytics

interface WalletAnalyticsTracker {
    fun track(walletAnalyticEvent: WalletAnalyticEvent)
}
