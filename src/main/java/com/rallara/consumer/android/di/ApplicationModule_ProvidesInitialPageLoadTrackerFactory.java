/*
 * Supplies an InitialPageLoadTracker. get() resolves an AppDependencyProvider and hands it to the
 * static method, which calls ApplicationModule.INSTANCE and enforces a non-null result. The
 * factory keeps only the provider, so it does no work until get() is called.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesInitialPageLoadTrackerFactory implements Factory<InitialPageLoadTracker> {
    /**
     * Source of the dependency, queried on each get().
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesInitialPageLoadTrackerFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public InitialPageLoadTracker get() {
        // Each call re-resolves the provider and re-runs the module method.
        return providesInitialPageLoadTracker(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesInitialPageLoadTrackerFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesInitialPageLoadTrackerFactory(dependencyProvider);
    }

    /**
     * Direct creation from an already resolved dependency. The tracker passes through Preconditions.checkNotNullFromProvides
     * before return.
     */
    public static InitialPageLoadTracker providesInitialPageLoadTracker(

            AppDependencyProvider dependencyProvider) {
        InitialPageLoadTracker tracker = ApplicationModule.INSTANCE.providesInitialPageLoadTracker(dependencyProvider);
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
