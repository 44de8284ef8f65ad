package com.rallara.consumer.android.wallet.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTrackerImpl

object WalletModule {

    /**
     * Builds a new wallet tracker per call on top of the shared global tracker.
     */
    fun providesWalletAnalytics(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): WalletAnalyticsTracker = WalletAnalyticsTrackerImpl(globalAnalyticTracker)
}
