/*
 * Builds DiscoverAtSiteOffersRedemptionUiModelMapper objects for Dagger from two providers, one
 * for an Android Context and one for a DiscoverOfferRedemptionStateMapper. The providers are
 * stored at construction and read only in get(), which resolves both and passes them on through
 * newInstance.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAtSiteOffersRedemptionUiModelMapper_Factory implements Factory<DiscoverAtSiteOffersRedemptionUiModelMapper> {

    private final Provider<Context> contextProvider;

    private final Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider;

    public DiscoverAtSiteOffersRedemptionUiModelMapper_Factory(Provider<Context> contextProvider, Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider) {
        this.contextProvider = contextProvider;
        this.redemptionStateMapperProvider = redemptionStateMapperProvider;
    }

    /**
     * Only wraps the providers, and nothing is resolved until get() runs. A null provider is
     * therefore not noticed here; it fails with a NullPointerException at the first get().
     */
    public static com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper_Factory create(Provider<Context> contextProvider, Provider<DiscoverOfferRedemptionStateMapper> redemptionStateMapperProvider) {
        return new com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper_Factory(contextProvider, redemptionStateMapperProvider);
    }

    public static com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper newInstance(Context context, DiscoverOfferRedemptionStateMapper redemptionStateMapper) {
        return new com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper(context, redemptionStateMapper);
    }

    @Override
    public com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper get() {
        // Each call resolves the Context first and the redemption state mapper second, then
        // returns a new mapper. This class keeps no instance between calls.
        return newInstance(contextProvider.get(), redemptionStateMapperProvider.get());
    }
}
