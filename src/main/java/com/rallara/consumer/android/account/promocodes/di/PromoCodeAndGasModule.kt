/*
 * Builds the promo-code-and-gas analytics tracker by wrapping the given global tracker, creating a
 * new instance on each call.
 */
package com.rallara.consumer.android.account.promocodes.di

import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTrackerImpl
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker

object PromoCodeAndGasModule {

    fun providesPromoCodeAndGasAnalyticTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): PromoCodeAndGasAnalyticTracker = PromoCodeAndGasAnalyticTrackerImpl(globalAnalyticTracker)
}
