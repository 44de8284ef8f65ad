/*
 * Builds DiscoverOfferRedemptionStateMapper objects for Dagger from a single provider of
 * DiscoverFreemiumMapper. create() stores it, and get() resolves it and calls newInstance.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverOfferRedemptionStateMapper_Factory implements Factory<DiscoverOfferRedemptionStateMapper> {

    private final Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider;

    public DiscoverOfferRedemptionStateMapper_Factory(Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider) {
        this.discoverFreemiumMapperProvider = discoverFreemiumMapperProvider;
    }

    public static DiscoverOfferRedemptionStateMapper_Factory create(Provider<DiscoverFreemiumMapper> discoverFreemiumMapperProvider) {
        return new DiscoverOfferRedemptionStateMapper_Factory(discoverFreemiumMapperProvider);
    }

    public static DiscoverOfferRedemptionStateMapper newInstance(DiscoverFreemiumMapper discoverFreemiumMapper) {
        return new DiscoverOfferRedemptionStateMapper(discoverFreemiumMapper);
    }

    @Override
    public DiscoverOfferRedemptionStateMapper get() {
        // Each call asks the provider for a freemium mapper and wraps it in a new state mapper.
        // With DiscoverFreemiumMapper_Factory behind the provider, two get() calls yield two state
        // mappers holding two distinct freemium mappers.
        return newInstance(discoverFreemiumMapperProvider.get());
    }
}
