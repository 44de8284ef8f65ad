package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;

import factory.Factory;

import provider.Provider;

/**
 * Adapts RepositoryModule.providesSiteRepository to Factory, backed by the local site data source.
 */
public final class RepositoryModule_ProvidesSiteRepositoryFactory implements Factory<SiteRepository> {
    private final Provider<SiteLocalDataSource> siteLocalDataSourceProvider;

    public RepositoryModule_ProvidesSiteRepositoryFactory(Provider<SiteLocalDataSource> provider) {
        this.siteLocalDataSourceProvider = provider;
    }

    public static RepositoryModule_ProvidesSiteRepositoryFactory create(Provider<SiteLocalDataSource> provider) {
        return new RepositoryModule_ProvidesSiteRepositoryFactory(provider);
    }

    /**
     * Callable without a factory instance. The result goes through s0_2.c first.
     */
    public static SiteRepository providesSiteRepository(SiteLocalDataSource siteLocalDataSource) {
        SiteRepository repository = RepositoryModule.INSTANCE.providesSiteRepository(siteLocalDataSource);
        s0_2.c(repository);
        return repository;
    }

    @Override // provider.Provider
    public SiteRepository get() {
        // Each get() resolves the provider and calls the module again.
        return providesSiteRepository(this.siteLocalDataSourceProvider.get());
    }
}
