/*
 * Supplies DiscoverInstantClaimOfferUiModelMapper objects, which take no constructor arguments,
 * through a single factory object kept in InstanceHolder. The factory has no fields, so one object
 * serves every caller, while each get() still builds a new mapper.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import dagger.internal.Factory;

public final class DiscoverInstantClaimOfferUiModelMapper_Factory implements Factory<DiscoverInstantClaimOfferUiModelMapper> {

    public static DiscoverInstantClaimOfferUiModelMapper_Factory create() {
        return DiscoverInstantClaimOfferUiModelMapper_Factory.InstanceHolder.instance();
    }

    public static DiscoverInstantClaimOfferUiModelMapper newInstance() {
        return new DiscoverInstantClaimOfferUiModelMapper();
    }

    @Override
    public DiscoverInstantClaimOfferUiModelMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * JVM class initialization creates this once, on first access to InstanceHolder. The
         * private constructor below keeps the holder itself from being instantiated.
         */
        private static final DiscoverInstantClaimOfferUiModelMapper_Factory INSTANCE = new DiscoverInstantClaimOfferUiModelMapper_Factory();

        public static DiscoverInstantClaimOfferUiModelMapper_Factory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
