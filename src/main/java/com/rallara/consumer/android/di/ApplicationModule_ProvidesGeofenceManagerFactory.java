/*
 * Supplies a GeofenceManager from an AppDependencyProvider via ApplicationModule.INSTANCE. get()
 * resolves the provider and delegates to the static method, so both the injected path and direct
 * callers pass the same null check.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.geofence.GeofenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesGeofenceManagerFactory implements Factory<GeofenceManager> {
    /**
     * Resolved in get(), not in the constructor, so building the factory does not force the
     * dependency to be built.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesGeofenceManagerFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GeofenceManager get() {
        // No caching: every call reaches the module method again.
        return providesGeofenceManager(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesGeofenceManagerFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesGeofenceManagerFactory(dependencyProvider);
    }

    /**
     * Static variant for callers already holding the dependency. The manager goes through Preconditions.checkNotNullFromProvides
     * before return.
     */
    public static GeofenceManager providesGeofenceManager(

            AppDependencyProvider dependencyProvider) {
        GeofenceManager manager = ApplicationModule.INSTANCE.providesGeofenceManager(dependencyProvider);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
