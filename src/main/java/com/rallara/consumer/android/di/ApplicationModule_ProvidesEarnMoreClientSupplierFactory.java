/*
 * Supplies an EarnMoreClientSupplier to the dependency graph by passing a resolved
 * AppDependencyProvider to ApplicationModule's provider method. get() delegates to the static
 * method, so the injected path and direct callers go through one null check. The module is reached
 * through its static INSTANCE field, so the factory holds no module object.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.EarnMoreClientSupplier;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesEarnMoreClientSupplierFactory implements Factory<EarnMoreClientSupplier> {
    /**
     * Resolved lazily: the factory calls get() on this provider each time it is asked for a
     * supplier, not at construction.
     */
    private final Provider<AppDependencyProvider> appDependencyProvider;

    public ApplicationModule_ProvidesEarnMoreClientSupplierFactory(Provider<AppDependencyProvider> appDependencyProvider) {
        this.appDependencyProvider = appDependencyProvider;
    }

    @Override
    public EarnMoreClientSupplier get() {
        // No instance is cached here, so each call runs the module method again.
        return providesEarnMoreClientSupplier(appDependencyProvider.get());
    }

    public static ApplicationModule_ProvidesEarnMoreClientSupplierFactory create(
            Provider<AppDependencyProvider> appDependencyProvider) {
        return new ApplicationModule_ProvidesEarnMoreClientSupplierFactory(appDependencyProvider);
    }

    /**
     * Static entry point that skips the Provider, for callers that already hold an
     * AppDependencyProvider. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static EarnMoreClientSupplier providesEarnMoreClientSupplier(
            AppDependencyProvider appDependencyProvider) {
        EarnMoreClientSupplier supplier = ApplicationModule.INSTANCE.providesEarnMoreClientSupplier(appDependencyProvider);
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null never reaches an injection site.
        Preconditions.checkNotNullFromProvides(supplier);
        return supplier;
    }
}
