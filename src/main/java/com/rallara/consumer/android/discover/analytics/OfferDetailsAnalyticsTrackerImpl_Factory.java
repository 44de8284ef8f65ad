/*
 * Builds OfferDetailsAnalyticsTrackerImpl objects for Dagger: get() asks the held provider for a
 * GlobalAnalyticTracker and hands it to newInstance, which calls the constructor, so every get()
 * returns a new tracker.
 */
package com.rallara.consumer.android.discover.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsAnalyticsTrackerImpl_Factory implements Factory<OfferDetailsAnalyticsTrackerImpl> {
    private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

    public OfferDetailsAnalyticsTrackerImpl_Factory(Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
        this.globalAnalyticTrackerProvider = globalAnalyticTrackerProvider;
    }

    public static OfferDetailsAnalyticsTrackerImpl_Factory create(Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider) {
        return new OfferDetailsAnalyticsTrackerImpl_Factory(globalAnalyticTrackerProvider);
    }

    public static OfferDetailsAnalyticsTrackerImpl newInstance(GlobalAnalyticTracker globalAnalyticTracker) {
        return new OfferDetailsAnalyticsTrackerImpl(globalAnalyticTracker);
    }

    @Override // javax.inject.Provider
    public OfferDetailsAnalyticsTrackerImpl get() {
        // The provider is queried on each call rather than once in the constructor, so whether
        // trackers share one GlobalAnalyticTracker depends on what that provider hands back.
        return newInstance(this.globalAnalyticTrackerProvider.get());
    }
}
