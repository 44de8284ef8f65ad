package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;

import dagger.internal.Factory;

import client.ApiSupplier;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataSourceModule_ProvidesCcpaDataSourceFactory implements Factory<CcpaDataSource> {
    private final Provider<ApiSupplier> mobileUIClientSupplierProvider;

    public DataSourceModule_ProvidesCcpaDataSourceFactory(
            Provider<ApiSupplier> mobileUIClientSupplierProvider) {
        this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
    }

    @Override
    public CcpaDataSource get() {
        // The supplier is resolved and the data source rebuilt on every call, with no caching
        // here.
        return providesCcpaDataSource(mobileUIClientSupplierProvider.get());
    }

    public static DataSourceModule_ProvidesCcpaDataSourceFactory create(
            Provider<ApiSupplier> mobileUIClientSupplierProvider) {
        return new DataSourceModule_ProvidesCcpaDataSourceFactory(mobileUIClientSupplierProvider);
    }

    /**
     * Static path for callers with an ApiSupplier. The source goes through s0_2.c before it is
     * returned.
     */
    public static CcpaDataSource providesCcpaDataSource(ApiSupplier mobileUIClientSupplier) {
        CcpaDataSource source = DataSourceModule.INSTANCE.providesCcpaDataSource(mobileUIClientSupplier);
        s0_2.c(source);
        return source;
    }
}
