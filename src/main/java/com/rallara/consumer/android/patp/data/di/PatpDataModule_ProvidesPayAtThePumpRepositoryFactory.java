package com.rallara.consumer.android.patp.data.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;

import factory.CameraIntent;

import provider.Provider;

/**
 * Binds the repository interface through PatpDataModule, while PayAtThePumpRepositoryImpl_Factory
 * builds the implementation directly, so each path can give a different instance.
 */
public final class PatpDataModule_ProvidesPayAtThePumpRepositoryFactory implements CameraIntent<PayAtThePumpRepository> {
    private final Provider<PayAtThePumpDataSource> payAtThePumpDataSourceProvider;

    public PatpDataModule_ProvidesPayAtThePumpRepositoryFactory(Provider<PayAtThePumpDataSource> provider) {
        this.payAtThePumpDataSourceProvider = provider;
    }

    public static PatpDataModule_ProvidesPayAtThePumpRepositoryFactory create(Provider<PayAtThePumpDataSource> provider) {
        return new PatpDataModule_ProvidesPayAtThePumpRepositoryFactory(provider);
    }

    /**
     * The module's repository goes through s0_2.c before it is returned.
     */
    public static PayAtThePumpRepository providesPayAtThePumpRepository(PayAtThePumpDataSource payAtThePumpDataSource) {
        PayAtThePumpRepository repository = PatpDataModule.INSTANCE.providesPayAtThePumpRepository(payAtThePumpDataSource);
        s0_2.c(repository);
        return repository;
    }

    @Override
    public PayAtThePumpRepository get() {
        return providesPayAtThePumpRepository(this.payAtThePumpDataSourceProvider.get());
    }
}
