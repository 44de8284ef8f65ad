/*
 * Builds DiscoverOffersRedemptionUiModelMapper objects for Dagger from a provider of an Android
 * Context and a provider of DiscoverOfferRedemptionStateMapper. It takes the same two inputs as
 * the at-site redemption mapper factory but keeps its own providers, so each of the two mappers
 * gets a state mapper resolved through its own factory.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOffersRedemptionUiModelMapper_Factory implements Factory<DiscoverOffersRedemptionUiModelMapper> {

    private final Provider<Context> contextProvider;

    private final Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider;

    public DiscoverOffersRedemptionUiModelMapper_Factory(Provider<Context> contextProvider, Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider) {
        this.contextProvider = contextProvider;
        this.redemptionStateMapperProvider = redemptionStateMapperProvider;
    }

    /**
     * Stores the providers only; resolution waits until get() runs.
     */
    public static
    DiscoverOffersRedemptionUiModelMapper_Factory create(
            Provider<Context> contextProvider,
            Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider) {
        return new DiscoverOffersRedemptionUiModelMapper_Factory(contextProvider, redemptionStateMapperProvider);
    }

    public static
    DiscoverOffersRedemptionUiModelMapper newInstance(Context context,
                                                          DiscoverOfferRedemptionStateMapper redemptionStateMapper) {
        return new DiscoverOffersRedemptionUiModelMapper(context, redemptionStateMapper);
    }

    @Override
    public DiscoverOffersRedemptionUiModelMapper get() {
        // Resolves the Context and then the state mapper on every call, and returns a new mapper
        // each time.
        return newInstance(contextProvider.get(), redemptionStateMapperProvider.get());
    }
}
