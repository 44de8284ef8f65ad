/*
 * Factory for OpenCvResizeUseCaseImpl. create always returns the one factory held in
 * InstanceHolder, built on first access. Each get call routes through newInstance, which
 * constructs a new use case without arguments.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class OpenCvResizeUseCaseImpl_Factory implements Factory<OpenCvResizeUseCaseImpl> {

    public static final class InstanceHolder {
        private static final OpenCvResizeUseCaseImpl_Factory INSTANCE = new OpenCvResizeUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static OpenCvResizeUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpenCvResizeUseCaseImpl newInstance() {
        return new OpenCvResizeUseCaseImpl();
    }

    @Override
    public OpenCvResizeUseCaseImpl get() {
        return newInstance();
    }
}
