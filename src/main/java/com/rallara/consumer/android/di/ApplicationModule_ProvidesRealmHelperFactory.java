/*
 * Supplies a RealmHelper. get() resolves an AppDependencyProvider and passes it to the static
 * method, which obtains the helper from ApplicationModule.INSTANCE and rejects null. The factory
 * holds only that provider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesRealmHelperFactory implements Factory<RealmHelper> {
    /**
     * Resolved on each get(), not at construction.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesRealmHelperFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public RealmHelper get() {
        // No caching, so whether repeated calls share a helper depends only on the module method.
        return providesRealmHelper(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesRealmHelperFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesRealmHelperFactory(dependencyProvider);
    }

    /**
     * Builds from a ready AppDependencyProvider. The helper goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static RealmHelper providesRealmHelper(

            AppDependencyProvider dependencyProvider) {
        RealmHelper helper = ApplicationModule.INSTANCE.providesRealmHelper(dependencyProvider);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
