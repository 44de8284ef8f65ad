/*
 * Constructs PayAtThePumpRepositoryImpl directly from a PayAtThePumpDataSource, with no module
 * method in between. There is no null check, because a constructor call cannot return null.
 */
package com.rallara.consumer.android.patp.data.repository;

import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAtThePumpRepositoryImpl_Factory implements Factory<PayAtThePumpRepositoryImpl> {
    private final Provider<PayAtThePumpDataSource> dataSourceProvider;

    public PayAtThePumpRepositoryImpl_Factory(Provider<PayAtThePumpDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    public static PayAtThePumpRepositoryImpl_Factory create(Provider<PayAtThePumpDataSource> provider) {
        return new PayAtThePumpRepositoryImpl_Factory(provider);
    }

    public static PayAtThePumpRepositoryImpl newInstance(PayAtThePumpDataSource payAtThePumpDataSource) {
        return new PayAtThePumpRepositoryImpl(payAtThePumpDataSource);
    }

    @Override
    public PayAtThePumpRepositoryImpl get() {
        // Each call builds a new repository instance. Sharing one instance across callers needs
        // scoping outside this class.
        return newInstance(this.dataSourceProvider.get());
    }
}
