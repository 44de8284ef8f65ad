package com.rallara.consumer.android.wallet.analytics

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

internal class WalletAnalyticsTrackerImpl constructor(private val globalAnalyticTracker: GlobalAnalyticTracker) :
    WalletAnalyticsTracker {

    /**
     * Forwards the wallet event's name and properties unchanged to the global tracker.
     */
    override fun track(walletAnalyticEvent: WalletAnalyticEvent) {
        globalAnalyticTracker.trackEvent(walletAnalyticEvent.name, walletAnalyticEvent.properties)
    }
}
