/*
 * Supplies a DiscoverOfferRedemptionRepository by handing an AppDependencyProvider to
 * DiscoveryDIModule.providesDiscoverOfferRedemptionRepository. The AppDependencyProvider is first
 * resolved from a stored Provider. get resolves that provider and then calls the static method,
 * which runs the module and rejects a null result. Nothing is cached, so each get repeats both
 * steps.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferRedemptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory implements Factory<DiscoverOfferRedemptionRepository> {
    /**
     * Holds the Provider of an AppDependencyProvider, not the dependency itself; it stays
     * unresolved until get runs.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;
    private final DiscoveryDIModule module;

    public DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory(DiscoveryDIModule module, Provider<AppDependencyProvider> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory create(DiscoveryDIModule module, Provider<AppDependencyProvider> dependencyProvider) {
        return new DiscoveryDIModule_ProvidesDiscoverOfferRedemptionRepositoryFactory(module, dependencyProvider);
    }

    /**
     * Static path for callers that already hold an AppDependencyProvider. The module's result
     * passes through Preconditions.checkNotNullFromProvides and is returned unchanged.
     */
    public static DiscoverOfferRedemptionRepository providesDiscoverOfferRedemptionRepository(DiscoveryDIModule instance, AppDependencyProvider appDependencyProvider) {
        DiscoverOfferRedemptionRepository repository = instance.providesDiscoverOfferRedemptionRepository(appDependencyProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * The dependency is resolved on every call, before the module runs, so if that provider fails
     * no repository is built.
     */
    @Override
    public DiscoverOfferRedemptionRepository get() {
        return providesDiscoverOfferRedemptionRepository(this.module, this.dependencyProvider.get());
    }
}
