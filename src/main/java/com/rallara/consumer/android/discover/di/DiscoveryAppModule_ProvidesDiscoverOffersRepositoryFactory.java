/*
 * Turns a DiscoverOffersRemoteDataSource into a DiscoverOffersRepository via DiscoveryAppModule.
 * get() fetches the data source from its provider and passes it to the static
 * providesDiscoverOffersRepository, which calls the module and rejects a null result.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource;
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory implements Factory<DiscoverOffersRepository> {
    /**
     * Supplies the repository's only input, and each get() asks it again. The repository shares a
     * data source with other consumers only if this provider hands back the same instance.
     */
    private final Provider<DiscoverOffersRemoteDataSource> dataSourceProvider;
    private final DiscoveryAppModule module;

    public DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory(DiscoveryAppModule module, Provider<DiscoverOffersRemoteDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory create(DiscoveryAppModule module, Provider<DiscoverOffersRemoteDataSource> dataSourceProvider) {
        return new DiscoveryAppModule_ProvidesDiscoverOffersRepositoryFactory(module, dataSourceProvider);
    }

    public static DiscoverOffersRepository providesDiscoverOffersRepository(DiscoveryAppModule module, DiscoverOffersRemoteDataSource dataSource) {
        DiscoverOffersRepository repository = module.providesDiscoverOffersRepository(dataSource);
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(repository);
        // Reached only with a non-null repository, since the check above throws
        // NullPointerException otherwise.
        return repository;
    }

    @Override // javax.inject.Provider
    public DiscoverOffersRepository get() {
        return providesDiscoverOffersRepository(this.module, this.dataSourceProvider.get());
    }
}
