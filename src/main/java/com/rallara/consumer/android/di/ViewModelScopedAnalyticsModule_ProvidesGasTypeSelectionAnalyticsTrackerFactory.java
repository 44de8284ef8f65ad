/*
 * Supplies a GasTypeSelectionAnalyticsTracker to Dagger's object graph, built around a
 * GlobalAnalyticTracker. create wraps the one provider. Each get() resolves the global tracker and
 * passes it through the static method to ViewModelScopedAnalyticsModule.INSTANCE. The factory
 * stores nothing it returns, so reuse is up to the graph's scoping.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory implements Factory<GasTypeSelectionAnalyticsTracker> {
    /**
     * The provider stays unresolved until get() is called, and it is resolved again on each call.
     */
    private final Provider<GlobalAnalyticTracker> globalAnalyticTrackerProvider;

    public ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory(Provider<GlobalAnalyticTracker> provider) {
        this.globalAnalyticTrackerProvider = provider;
    }

    public static ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory create(Provider<GlobalAnalyticTracker> provider) {
        return new ViewModelScopedAnalyticsModule_ProvidesGasTypeSelectionAnalyticsTrackerFactory(provider);
    }

    /**
     * Static entry point. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static GasTypeSelectionAnalyticsTracker providesGasTypeSelectionAnalyticsTracker(GlobalAnalyticTracker globalAnalyticTracker) {
        GasTypeSelectionAnalyticsTracker tracker = ViewModelScopedAnalyticsModule.INSTANCE.providesGasTypeSelectionAnalyticsTracker(globalAnalyticTracker);
        // A null from the module raises a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override // javax.inject.Provider
    public GasTypeSelectionAnalyticsTracker get() {
        // Each call looks up the global tracker before the module wraps it.
        return providesGasTypeSelectionAnalyticsTracker(this.globalAnalyticTrackerProvider.get());
    }
}
