/*
 * Dagger module that supplies the promo code analytic tracker by wrapping the app-wide
 * GlobalAnalyticTracker in PromoCodeAnalyticTrackerImpl; the binding has no scope, so each
 * injection builds a new wrapper.
 */
package com.rallara.consumer.android.account.promocode.di

import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTrackerImpl
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import dagger.Module
import dagger.Provides

@Module
internal object PromoCodeModule {

    @Provides
    fun providesPromoCodeAnalyticTracker(
        globalAnalyticTracker: GlobalAnalyticTracker
    ): PromoCodeAnalyticTracker = PromoCodeAnalyticTrackerImpl(globalAnalyticTracker)
}
