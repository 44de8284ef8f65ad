/*
 * Supplies a CcpaDataSource from a MobileUIClientSupplier via DataSourceModule.INSTANCE. The input
 * arrives through a Provider of the same type the MobileUIClientSupplier factory in this package
 * produces. get() resolves it and delegates to the static method, so both paths share the null
 * check.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataSourceModule_ProvidesCcpaDataSourceFactory implements Factory<CcpaDataSource> {
    /**
     * Read only in get(); construction resolves nothing.
     */
    private final Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider;

    public DataSourceModule_ProvidesCcpaDataSourceFactory(
            Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider) {
        this.mobileUIClientSupplierProvider = mobileUIClientSupplierProvider;
    }

    @Override
    public CcpaDataSource get() {
        // Each call re-resolves the supplier and re-runs the module method.
        return providesCcpaDataSource(mobileUIClientSupplierProvider.get());
    }

    public static DataSourceModule_ProvidesCcpaDataSourceFactory create(
            Provider<MobileUIClientSupplier> mobileUIClientSupplierProvider) {
        return new DataSourceModule_ProvidesCcpaDataSourceFactory(mobileUIClientSupplierProvider);
    }

    /**
     * Static path for callers with an MobileUIClientSupplier. The source goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static CcpaDataSource providesCcpaDataSource(MobileUIClientSupplier mobileUIClientSupplier) {
        CcpaDataSource source = DataSourceModule.INSTANCE.providesCcpaDataSource(mobileUIClientSupplier);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }
}
