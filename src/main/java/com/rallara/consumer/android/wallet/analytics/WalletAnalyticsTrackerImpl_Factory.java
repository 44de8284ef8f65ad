/*
 * Builds WalletAnalyticsTrackerImpl for dependency injection. The instance form holds a
 * GlobalAnalyticTracker provider and, on each get, fetches a tracker and passes it to newInstance.
 * Each call therefore constructs a new WalletAnalyticsTrackerImpl. The static newInstance builds
 * one directly from a given tracker.
 */
package com.rallara.consumer.android.wallet.analytics;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletAnalyticsTrackerImpl_Factory implements Factory<WalletAnalyticsTrackerImpl> {
    private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

    public WalletAnalyticsTrackerImpl_Factory(Provider<GlobalAnalyticTracker> provider) {
        this.globalAnalyticTrackerProvider = provider;
    }

    public static WalletAnalyticsTrackerImpl_Factory create(Provider<GlobalAnalyticTracker> provider) {
        return new WalletAnalyticsTrackerImpl_Factory(provider);
    }

    public static WalletAnalyticsTrackerImpl newInstance(GlobalAnalyticTracker globalAnalyticTracker) {
        return new WalletAnalyticsTrackerImpl(globalAnalyticTracker);
    }

    @Override
    public WalletAnalyticsTrackerImpl get() {
        return newInstance(this.globalAnalyticTrackerProvider.get());
    }
}
