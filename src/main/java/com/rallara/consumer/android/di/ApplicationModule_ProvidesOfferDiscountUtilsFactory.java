/*
 * Supplies OfferDiscountUtils from an AppDependencyProvider through ApplicationModule.INSTANCE.
 * get() resolves the provider and delegates to the static method, so the injected path and direct
 * callers share the null check. The factory keeps only the provider and builds nothing at
 * construction.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.OfferDiscountUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesOfferDiscountUtilsFactory implements Factory<OfferDiscountUtils> {
    /**
     * Held unresolved; get() is the only place it is read.
     */
    private final Provider<AppDependencyProvider> dependencyProvider;

    public ApplicationModule_ProvidesOfferDiscountUtilsFactory(
            Provider<AppDependencyProvider> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public OfferDiscountUtils get() {
        // Each call re-runs the module method; the factory caches nothing.
        return providesOfferDiscountUtils(dependencyProvider.get());
    }

    public static ApplicationModule_ProvidesOfferDiscountUtilsFactory create(

            Provider<AppDependencyProvider> dependencyProvider) {
        return new ApplicationModule_ProvidesOfferDiscountUtilsFactory(dependencyProvider);
    }

    /**
     * Entry point for callers that already hold the dependency. The utils object goes through
     * Preconditions.checkNotNullFromProvides before return.
     */
    public static OfferDiscountUtils providesOfferDiscountUtils(

            AppDependencyProvider dependencyProvider) {
        OfferDiscountUtils utils = ApplicationModule.INSTANCE.providesOfferDiscountUtils(dependencyProvider);
        // A null result throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(utils);
        return utils;
    }
}
