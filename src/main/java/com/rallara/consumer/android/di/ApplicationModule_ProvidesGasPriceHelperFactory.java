/*
 * Supplies a GasPriceHelper built from an Android Context. get() resolves the Context provider and
 * routes through the static method, so the null check applies on both the injected and the direct
 * path.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.utils.GasPriceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesGasPriceHelperFactory implements Factory<GasPriceHelper> {
    /**
     * Read only in get(), so the Context is looked up when a helper is requested rather than when
     * the factory is built.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesGasPriceHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GasPriceHelper get() {
        return providesGasPriceHelper(contextProvider.get());
    }

    public static ApplicationModule_ProvidesGasPriceHelperFactory create(Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesGasPriceHelperFactory(contextProvider);
    }

    /**
     * Direct path for callers with a Context. The result goes through Preconditions.checkNotNullFromProvides before return.
     */
    public static GasPriceHelper providesGasPriceHelper(Context context) {
        GasPriceHelper helper = ApplicationModule.INSTANCE.providesGasPriceHelper(context);
        // A null from the module ends in NullPointerException here.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
