/*
 * Supplies a RadarGeofenceManager from an AppDependencyProvider. get() resolves the provider and
 * calls the static method, which asks ApplicationModule.INSTANCE and rejects null. This is a
 * separate binding from the GeofenceManager factory in the same package, with its own module
 * method.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.geofence.RadarGeofenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesRadarGeofenceManagerFactory implements Factory<RadarGeofenceManager> {
    /**
     * Read only in get(), so construction triggers no resolution.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesRadarGeofenceManagerFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public RadarGeofenceManager get() {
        // Each call re-runs the module method.
        return providesRadarGeofenceManager(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesRadarGeofenceManagerFactory create(
            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesRadarGeofenceManagerFactory(dependencyProvider);
    }

    /**
     * Static path for callers that already hold the dependency. The manager passes through Preconditions.checkNotNullFromProvides
     * before return.
     */
    public static RadarGeofenceManager providesRadarGeofenceManager(
            AppDependencyProvider dependencyProvider) {
        RadarGeofenceManager manager = ApplicationModule.INSTANCE.providesRadarGeofenceManager(dependencyProvider);
        // Throws NullPointerException on a null manager.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
