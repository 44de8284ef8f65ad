/*
 * Supplies DiscoverPwGCMapper objects, which take no constructor arguments, through one shared
 * factory object in InstanceHolder. get() builds a new mapper on each call.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import dagger.internal.Factory;

public final class DiscoverPwGCMapper_Factory implements Factory<DiscoverPwGCMapper> {

    public static DiscoverPwGCMapper_Factory create() {
        return DiscoverPwGCMapper_Factory.InstanceHolder.instance();
    }

    public static DiscoverPwGCMapper newInstance() {
        return new DiscoverPwGCMapper();
    }

    @Override
    public DiscoverPwGCMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized, so every create() returns this
         * same object.
         */
        private static final DiscoverPwGCMapper_Factory INSTANCE = new DiscoverPwGCMapper_Factory();

        public static DiscoverPwGCMapper_Factory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
