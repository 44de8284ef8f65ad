/*
 * Builds DiscoverOffersTimerUiModelMapper objects for Dagger from one Context provider. create()
 * keeps the provider, and get() resolves it and passes it through newInstance to the constructor.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOffersTimerUiModelMapper_Factory implements Factory<DiscoverOffersTimerUiModelMapper> {

    private final Provider<Context> contextProvider;

    public DiscoverOffersTimerUiModelMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DiscoverOffersTimerUiModelMapper_Factory create(Provider<Context> contextProvider) {
        return new DiscoverOffersTimerUiModelMapper_Factory(contextProvider);
    }

    public static DiscoverOffersTimerUiModelMapper newInstance(Context context) {
        return new DiscoverOffersTimerUiModelMapper(context);
    }

    @Override
    public DiscoverOffersTimerUiModelMapper get() {
        // A new timer mapper comes back on each call. DiscoverOfferDetailsUIModelMapper_Factory
        // requests this type through its own provider.
        return newInstance(contextProvider.get());
    }
}
