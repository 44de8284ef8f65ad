/*
 * Supplies a DiscoverOnboardingAnalyticTracker to Dagger's object graph, wrapping a
 * GlobalAnalyticTracker. create wraps the single provider. Each get() resolves the global tracker
 * and passes it to the static method, which asks ViewModelScopedAnalyticsModule.INSTANCE for the
 * tracker. The factory keeps no result, so sharing across callers depends on how the graph scopes
 * this binding.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory implements Factory<DiscoverOnboardingAnalyticTracker> {
    /**
     * Held unresolved, so the global tracker is looked up once per get() rather than at
     * construction.
     */
    private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

    public ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory(Provider<GlobalAnalyticTracker> provider) {
        this.globalAnalyticTrackerProvider = provider;
    }

    public static ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory create(Provider<GlobalAnalyticTracker> provider) {
        return new ViewModelScopedAnalyticsModule_ProvidesDiscoverOnboardingAnalyticTrackerFactory(provider);
    }

    /**
     * Callable without a factory instance. The tracker passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static DiscoverOnboardingAnalyticTracker providesDiscoverOnboardingAnalyticTracker(GlobalAnalyticTracker globalAnalyticTracker) {
        DiscoverOnboardingAnalyticTracker tracker = ViewModelScopedAnalyticsModule.INSTANCE.providesDiscoverOnboardingAnalyticTracker(globalAnalyticTracker);
        // A null tracker from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override // javax.inject.Provider
    public DiscoverOnboardingAnalyticTracker get() {
        // A fresh lookup of the global tracker precedes every module call.
        return providesDiscoverOnboardingAnalyticTracker(this.globalAnalyticTrackerProvider.get());
    }
}
