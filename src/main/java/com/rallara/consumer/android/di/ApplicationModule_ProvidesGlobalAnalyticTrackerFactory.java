/*
 * Supplies a GlobalAnalyticTracker by feeding a resolved AppDependencyProvider into
 * ApplicationModule.INSTANCE. get() is the injected path and the static method the direct one;
 * both end in the same null check. The factory holds only the provider, not a tracker.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesGlobalAnalyticTrackerFactory implements Factory<GlobalAnalyticTracker> {
    private final Provider<AppDependencyProvider> dependencyProvider;

        /**
         * Stores the provider without calling it; resolution waits until get().
         */
        public ApplicationModule_ProvidesGlobalAnalyticTrackerFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GlobalAnalyticTracker get() {
        // Repeated calls each resolve the provider and run the module method again.
        return providesGlobalAnalyticTracker(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesGlobalAnalyticTrackerFactory create(

        Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesGlobalAnalyticTrackerFactory(dependencyProvider);
    }

    /**
     * Lets code build the tracker from a ready AppDependencyProvider. The tracker is passed to
     * Preconditions.checkNotNullFromProvides and then returned.
     */
    public static GlobalAnalyticTracker providesGlobalAnalyticTracker(

            AppDependencyProvider dependencyProvider) {
        GlobalAnalyticTracker tracker = ApplicationModule.INSTANCE.providesGlobalAnalyticTracker(dependencyProvider);
        // Throws NullPointerException on a null tracker.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
