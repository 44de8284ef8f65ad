/*
 * Supplies a PlaidWrapper built from a Context via ApplicationModule.INSTANCE. get() resolves the
 * Context and delegates to the static method, so both paths share the null check.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ApplicationModule_ProvidesPlaidWrapperFactory implements Factory<PlaidWrapper> {
    /**
     * Queried only inside get(), so the Context is fetched when a wrapper is requested.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesPlaidWrapperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PlaidWrapper get() {
        // Nothing is cached; each call builds through the module again.
        return providesPlaidWrapper(contextProvider.get());
    }

    public static ApplicationModule_ProvidesPlaidWrapperFactory create(Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesPlaidWrapperFactory(contextProvider);
    }

    /**
     * Direct path for callers with a Context. The wrapper goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static PlaidWrapper providesPlaidWrapper(Context context) {
        PlaidWrapper wrapper = ApplicationModule.INSTANCE.providesPlaidWrapper(context);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(wrapper);
        return wrapper;
    }
}
