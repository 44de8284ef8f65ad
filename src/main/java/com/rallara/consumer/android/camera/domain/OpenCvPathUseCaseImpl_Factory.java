/*
 * Factory for OpenCvPathUseCaseImpl with no dependencies. A single factory object is held in
 * InstanceHolder and returned by create. Each get goes through newInstance and yields a new use
 * case instance.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class OpenCvPathUseCaseImpl_Factory implements Factory<OpenCvPathUseCaseImpl> {

    public static final class InstanceHolder {
        private static final OpenCvPathUseCaseImpl_Factory INSTANCE = new OpenCvPathUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static OpenCvPathUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpenCvPathUseCaseImpl newInstance() {
        return new OpenCvPathUseCaseImpl();
    }

    @Override
    public OpenCvPathUseCaseImpl get() {
        return newInstance();
    }
}
