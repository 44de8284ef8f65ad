/*
 * Supplies a ValueSupplier<String> built from an AppDependencyProvider through
 * ApplicationModule.INSTANCE. get() resolves the provider and delegates to the static method, so
 * injected and direct callers pass the same null check. That check covers the supplier object, not
 * the String it yields.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;

import com.rallara.consumer.android.utils.ValueSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesUserUuidSupplierFactory implements Factory<ValueSupplier<String>> {
    /**
     * Read only in get(); nothing is resolved at construction.
     */
    private final Provider<AppDependencyProvider> appDependencyProvider;

    public ApplicationModule_ProvidesUserUuidSupplierFactory(Provider<AppDependencyProvider> appDependencyProvider) {
        this.appDependencyProvider = appDependencyProvider;
    }

    @Override
    public ValueSupplier<String> get() {
        // Each call re-resolves the provider and re-runs the module method.
        return providesUserUuidSupplier(appDependencyProvider.get());
    }

    public static ApplicationModule_ProvidesUserUuidSupplierFactory create(
            Provider<AppDependencyProvider> appDependencyProvider) {
        return new ApplicationModule_ProvidesUserUuidSupplierFactory(appDependencyProvider);
    }

    /**
     * Direct path from a ready dependency. The supplier goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ValueSupplier<String> providesUserUuidSupplier(AppDependencyProvider appDependencyProvider) {
        ValueSupplier<String> supplier = ApplicationModule.INSTANCE.providesUserUuidSupplier(appDependencyProvider);
        // Throws NullPointerException only when the supplier itself is null.
        Preconditions.checkNotNullFromProvides(supplier);
        return supplier;
    }
}
