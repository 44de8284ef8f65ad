/*
 * Supplies HistoryOffersPrefs from an AppDependencyProvider. get() resolves the provider and calls
 * the static method, which asks ApplicationModule.INSTANCE for the object and rejects null, so the
 * same check guards injected and direct callers.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesHistoryOffersPrefsFactory implements Factory<HistoryOffersPrefs> {
    /**
     * Only read in get(); the factory holds no other state.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesHistoryOffersPrefsFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public HistoryOffersPrefs get() {
        // Nothing is cached, so each call goes back to the module.
        return providesHistoryOffersPrefs(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesHistoryOffersPrefsFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesHistoryOffersPrefsFactory(dependencyProvider);
    }

    /**
     * Static path used when the AppDependencyProvider is already resolved. The prefs object goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static HistoryOffersPrefs providesHistoryOffersPrefs(

            AppDependencyProvider dependencyProvider) {
        HistoryOffersPrefs prefs = ApplicationModule.INSTANCE.providesHistoryOffersPrefs(dependencyProvider);
        // A null from the module becomes a NullPointerException here instead of a null injection.
        Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }
}
