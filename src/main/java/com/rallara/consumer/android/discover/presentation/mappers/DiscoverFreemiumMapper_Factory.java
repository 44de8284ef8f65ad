/*
 * Supplies DiscoverFreemiumMapper objects, which need no dependencies, through one shared factory
 * object held in InstanceHolder. create() hands out that object, and each get() builds a fresh
 * mapper.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import dagger.internal.Factory;

public final class DiscoverFreemiumMapper_Factory implements Factory<DiscoverFreemiumMapper> {

    public static DiscoverFreemiumMapper_Factory create() {
        return DiscoverFreemiumMapper_Factory.InstanceHolder.instance();
    }

    public static DiscoverFreemiumMapper newInstance() {
        return new DiscoverFreemiumMapper();
    }

    @Override
    public DiscoverFreemiumMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * The JVM builds this once, when it first initializes InstanceHolder on the first
         * instance() call, so every create() returns the same factory.
         */
        private static final DiscoverFreemiumMapper_Factory INSTANCE = new DiscoverFreemiumMapper_Factory();

        public static DiscoverFreemiumMapper_Factory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
