/*
 * Factory that builds the pay explainer analytics tracker from the global tracker.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.di

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTracker
import com.rallara.consumer.android.pay.giftcard.explainer.analytics.PayExplainerAnalyticsTrackerImpl

object PayExplainerModule {

    /**
     * Returns the interface type, keeping the internal implementation class out of callers'
     * signatures.
     */
    fun providesPayWithAppExplainerAnalyticsTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): PayExplainerAnalyticsTracker = PayExplainerAnalyticsTrackerImpl(globalAnalyticTracker)
}
