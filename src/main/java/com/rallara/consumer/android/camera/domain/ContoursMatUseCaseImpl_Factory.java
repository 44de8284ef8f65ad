/*
 * Factory for ContoursMatUseCaseImpl, which takes no constructor arguments. create returns a
 * single shared factory that InstanceHolder builds lazily, while get and newInstance construct a
 * new use case on each call.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class ContoursMatUseCaseImpl_Factory implements Factory<ContoursMatUseCaseImpl> {

    public static final class InstanceHolder {
        private static final ContoursMatUseCaseImpl_Factory INSTANCE = new ContoursMatUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static ContoursMatUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContoursMatUseCaseImpl newInstance() {
        return new ContoursMatUseCaseImpl();
    }

    @Override
    public ContoursMatUseCaseImpl get() {
        return newInstance();
    }
}
