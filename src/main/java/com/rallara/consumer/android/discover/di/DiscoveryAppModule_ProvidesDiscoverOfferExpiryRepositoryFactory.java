/*
 * Provides a DiscoverOfferExpiryRepository by passing a ConfigProvider from its provider to
 * DiscoveryAppModule's providesDiscoverOfferExpiryRepository. get() does this on every call, and
 * the static helper throws NullPointerException if the module returns null.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory implements Factory<DiscoverOfferExpiryRepository> {
    private final Provider<ConfigProvider> configProvider;
    /**
     * Module instance used by every get(); it is fixed at construction.
     */
    private final DiscoveryAppModule module;

    public DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory(DiscoveryAppModule module, Provider<ConfigProvider> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory create(DiscoveryAppModule module, Provider<ConfigProvider> configProvider) {
        return new DiscoveryAppModule_ProvidesDiscoverOfferExpiryRepositoryFactory(module, configProvider);
    }

    /**
     * Static so the repository can be built from an already-resolved ConfigProvider without going
     * through a Provider.
     */
    public static DiscoverOfferExpiryRepository providesDiscoverOfferExpiryRepository(DiscoveryAppModule module, ConfigProvider configProvider) {
        DiscoverOfferExpiryRepository repository = module.providesDiscoverOfferExpiryRepository(configProvider);
        // The repository passes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public DiscoverOfferExpiryRepository get() {
        // configProvider is read again on each get(), because this factory caches nothing.
        return providesDiscoverOfferExpiryRepository(this.module, this.configProvider.get());
    }
}
