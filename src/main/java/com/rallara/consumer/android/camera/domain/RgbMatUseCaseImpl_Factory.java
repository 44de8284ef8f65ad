/*
 * Factory for RgbMatUseCaseImpl, whose constructor takes no arguments. create shares one lazily
 * built factory from InstanceHolder, and get calls newInstance to produce a new use case per
 * request.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class RgbMatUseCaseImpl_Factory implements Factory<RgbMatUseCaseImpl> {

    public static final class InstanceHolder {
        private static final RgbMatUseCaseImpl_Factory INSTANCE = new RgbMatUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static RgbMatUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RgbMatUseCaseImpl newInstance() {
        return new RgbMatUseCaseImpl();
    }

    @Override
    public RgbMatUseCaseImpl get() {
        return newInstance();
    }
}
