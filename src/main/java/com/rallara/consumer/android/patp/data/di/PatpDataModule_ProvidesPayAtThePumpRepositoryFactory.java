/*
 * Supplies the PayAtThePumpRepository interface by passing a PayAtThePumpDataSource to
 * PatpDataModule.INSTANCE. get() pulls the data source from its provider on every call, so the
 * repository is built over whatever that provider returns. The module's result is null-checked
 * before it is returned.
 */
package com.rallara.consumer.android.patp.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpDataModule_ProvidesPayAtThePumpRepositoryFactory implements Factory<PayAtThePumpRepository> {
    /**
     * This is the single dependency, and the repository receives no other input from this factory.
     */
    private final Provider<PayAtThePumpDataSource> payAtThePumpDataSourceProvider;

    public PatpDataModule_ProvidesPayAtThePumpRepositoryFactory(Provider<PayAtThePumpDataSource> provider) {
        this.payAtThePumpDataSourceProvider = provider;
    }

    public static PatpDataModule_ProvidesPayAtThePumpRepositoryFactory create(Provider<PayAtThePumpDataSource> provider) {
        return new PatpDataModule_ProvidesPayAtThePumpRepositoryFactory(provider);
    }

    /**
     * The module's repository goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PayAtThePumpRepository providesPayAtThePumpRepository(PayAtThePumpDataSource payAtThePumpDataSource) {
        PayAtThePumpRepository repository = PatpDataModule.INSTANCE.providesPayAtThePumpRepository(payAtThePumpDataSource);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public PayAtThePumpRepository get() {
        // No caching happens here, so repeated calls ask the module for a repository each time.
        return providesPayAtThePumpRepository(this.payAtThePumpDataSourceProvider.get());
    }
}
