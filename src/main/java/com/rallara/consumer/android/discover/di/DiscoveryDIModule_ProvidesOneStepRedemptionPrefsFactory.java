/*
 * Supplies OneStepRedemptionPrefs by passing an AppDependencyProvider to
 * DiscoveryDIModule.providesOneStepRedemptionPrefs. get resolves the dependency from its stored
 * Provider and calls the static method, which runs the module and rejects a null result. It takes
 * the same input type as the redemption repository factory in this package, so both can be built
 * from one Provider<AppDependencyProvider>. No prefs object is cached here.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.redemption.OneStepRedemptionPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory implements Factory<OneStepRedemptionPrefs> {
    /**
     * Left unresolved until get, and resolved again on every call.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;
    private final DiscoveryDIModule module;

    public DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory(DiscoveryDIModule module, Provider<AppDependencyProvider> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory create(DiscoveryDIModule module, Provider<AppDependencyProvider> dependencyProvider) {
        return new DiscoveryDIModule_ProvidesOneStepRedemptionPrefsFactory(module, dependencyProvider);
    }

    /**
     * Static path for callers holding an AppDependencyProvider. The module's prefs pass through
     * Preconditions.checkNotNullFromProvides and are returned unchanged.
     */
    public static OneStepRedemptionPrefs providesOneStepRedemptionPrefs(DiscoveryDIModule instance, AppDependencyProvider appDependencyProvider) {
        OneStepRedemptionPrefs prefs = instance.providesOneStepRedemptionPrefs(appDependencyProvider);
        Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }

    /**
     * The dependency is resolved before the module runs. A null from the module becomes an
     * exception in the static method, so callers never receive null from this call.
     */
    @Override
    public OneStepRedemptionPrefs get() {
        return providesOneStepRedemptionPrefs(this.module, this.dependencyProvider.get());
    }
}
