/*
 * Supplies DecorUtils to Dagger's object graph, built from a Context. Each get() resolves the
 * Context and passes it through the static method to UtilsModule.INSTANCE. The factory caches
 * nothing.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.utils.DecorUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideDecorUtilsFactory implements Factory<DecorUtils> {
    private final Provider<Context> contextProvider;

    /**
     * The Context provider is stored unresolved until get() runs.
     */
    public UtilsModule_ProvideDecorUtilsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static UtilsModule_ProvideDecorUtilsFactory create(Provider<Context> provider) {
        return new UtilsModule_ProvideDecorUtilsFactory(provider);
    }

    /**
     * Callable directly. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DecorUtils provideDecorUtils(Context context) {
        DecorUtils utils = UtilsModule.INSTANCE.provideDecorUtils(context);
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(utils);
        return utils;
    }

    @Override // javax.inject.Provider
    public DecorUtils get() {
        // The Context is fetched again on each call.
        return provideDecorUtils(this.contextProvider.get());
    }
}
