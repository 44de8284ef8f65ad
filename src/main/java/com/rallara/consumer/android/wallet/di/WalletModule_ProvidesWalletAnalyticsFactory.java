/*
 * Supplies a WalletAnalyticsTracker for dependency injection by delegating to the WalletModule
 * singleton. On each get, the held provider yields a GlobalAnalyticTracker.
 * providesWalletAnalytics hands it to WalletModule.INSTANCE and null-checks the result before
 * returning it.
 */
package com.rallara.consumer.android.wallet.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletModule_ProvidesWalletAnalyticsFactory implements Factory<WalletAnalyticsTracker> {
    private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

    public WalletModule_ProvidesWalletAnalyticsFactory(Provider<GlobalAnalyticTracker> provider) {
        this.globalAnalyticTrackerProvider = provider;
    }

    public static WalletModule_ProvidesWalletAnalyticsFactory create(Provider<GlobalAnalyticTracker> provider) {
        return new WalletModule_ProvidesWalletAnalyticsFactory(provider);
    }

    public static WalletAnalyticsTracker providesWalletAnalytics(GlobalAnalyticTracker globalAnalyticTracker) {
        // Whether a fresh or shared tracker comes back is decided inside WalletModule; this method
        // keeps nothing between calls.
        WalletAnalyticsTracker tracker = WalletModule.INSTANCE.providesWalletAnalytics(globalAnalyticTracker);
        // Null check on the provided value
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public WalletAnalyticsTracker get() {
        return providesWalletAnalytics(this.globalAnalyticTrackerProvider.get());
    }
}
