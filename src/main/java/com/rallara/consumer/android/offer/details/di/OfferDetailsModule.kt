/*
 * A Dagger module that binds the offer-details analytics tracker interface to its single
 * implementation.
 */
package com.rallara.consumer.android.offer.details.di

import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTrackerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OfferDetailsModule {

    /**
     * Any request for OfferDetailsAnalyticsTracker is given an OfferDetailsAnalyticsTrackerImpl,
     * which Dagger has to be able to construct.
     */
    @Binds
    abstract fun bindOfferDetailsAnalyticsTracker(analyticsTracker: OfferDetailsAnalyticsTrackerImpl)
        : OfferDetailsAnalyticsTracker
}
