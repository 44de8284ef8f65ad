/*
 * Supplies a SiteRepository to Dagger's object graph from a SiteLocalDataSource. Each get()
 * resolves the data source and passes it to RepositoryModule.INSTANCE through the static method.
 * The factory stores no result.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.site.SiteRepository;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSiteRepositoryFactory implements Factory<SiteRepository> {
    private final Provider<SiteLocalDataSource> siteLocalDataSourceProvider;

    /**
     * Only stores the provider; resolution waits until get() is called.
     */
    public RepositoryModule_ProvidesSiteRepositoryFactory(Provider<SiteLocalDataSource> provider) {
        this.siteLocalDataSourceProvider = provider;
    }

    public static RepositoryModule_ProvidesSiteRepositoryFactory create(Provider<SiteLocalDataSource> provider) {
        return new RepositoryModule_ProvidesSiteRepositoryFactory(provider);
    }

    /**
     * Callable without a factory instance. The result goes through Preconditions.checkNotNullFromProvides first.
     */
    public static SiteRepository providesSiteRepository(SiteLocalDataSource siteLocalDataSource) {
        SiteRepository repository = RepositoryModule.INSTANCE.providesSiteRepository(siteLocalDataSource);
        // A null from the module raises a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public SiteRepository get() {
        // The local data source is resolved again on every call.
        return providesSiteRepository(this.siteLocalDataSourceProvider.get());
    }
}
