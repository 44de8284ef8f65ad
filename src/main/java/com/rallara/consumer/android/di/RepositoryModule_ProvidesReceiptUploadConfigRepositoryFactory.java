/*
 * Supplies a ReceiptUploadConfigRepository to Dagger's object graph, built from a
 * ReceiptUploadConfigRemoteDataSource. create wraps the single provider. Each get() resolves the
 * data source and passes it to the static method, which asks RepositoryModule.INSTANCE to build
 * the repository. Nothing is cached in the factory, so instance reuse is decided by how the graph
 * scopes this binding.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;
import com.rallara.consumer.android.receipt.domain.repository.ReceiptUploadConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory implements Factory<ReceiptUploadConfigRepository> {
    /**
     * Holds the data source provider unresolved, so the data source is looked up lazily, once per
     * get().
     */
    private final Provider<ReceiptUploadConfigRemoteDataSource> receiptUploadConfigRemoteDataSourceProvider;

    public RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory(Provider<ReceiptUploadConfigRemoteDataSource> provider) {
        this.receiptUploadConfigRemoteDataSourceProvider = provider;
    }

    public static RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory create(Provider<ReceiptUploadConfigRemoteDataSource> provider) {
        return new RepositoryModule_ProvidesReceiptUploadConfigRepositoryFactory(provider);
    }

    /**
     * Callable directly, without a factory. The module's result passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static ReceiptUploadConfigRepository providesReceiptUploadConfigRepository(ReceiptUploadConfigRemoteDataSource receiptUploadConfigRemoteDataSource) {
        ReceiptUploadConfigRepository repository = RepositoryModule.INSTANCE.providesReceiptUploadConfigRepository(receiptUploadConfigRemoteDataSource);
        // A null from the module throws a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public ReceiptUploadConfigRepository get() {
        // Each call fetches a fresh value from the provider before the module builds the
        // repository.
        return providesReceiptUploadConfigRepository(this.receiptUploadConfigRemoteDataSourceProvider.get());
    }
}
