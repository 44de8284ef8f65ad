/*
 * Supplies a MobileUIClientSupplier by passing a resolved AppDependencyProvider to
 * ApplicationModule.INSTANCE; get() and the static method share one null check.
 * MobileUIClientSupplier is also the input type of the CcpaDataSource factory in this package,
 * which takes it through its own provider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesMobileUIClientSupplierFactory implements Factory<MobileUIClientSupplier> {
    /**
     * Resolved in get(), not at construction.
     */
    private final Provider<AppDependencyProvider> appDependencyProvider;

    public ApplicationModule_ProvidesMobileUIClientSupplierFactory(Provider<AppDependencyProvider> appDependencyProvider) {
        this.appDependencyProvider = appDependencyProvider;
    }

    @Override
    public MobileUIClientSupplier get() {
        // No instance is kept, so every call goes through the module again.
        return providesMobileUIClientSupplier(appDependencyProvider.get());
    }

    public static ApplicationModule_ProvidesMobileUIClientSupplierFactory create(
            Provider<AppDependencyProvider> appDependencyProvider) {
        return new ApplicationModule_ProvidesMobileUIClientSupplierFactory(appDependencyProvider);
    }

    /**
     * Static path called when the dependency is already in hand. The supplier passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MobileUIClientSupplier providesMobileUIClientSupplier(AppDependencyProvider appDependencyProvider) {
        MobileUIClientSupplier supplier = ApplicationModule.INSTANCE.providesMobileUIClientSupplier(appDependencyProvider);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(supplier);
        return supplier;
    }
}
