/*
 * Factory for MonochromeMatUseCaseImpl. create hands back one shared factory from InstanceHolder,
 * initialized on first access. get delegates to newInstance, which builds a new use case each time
 * because the constructor needs no dependencies.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class MonochromeMatUseCaseImpl_Factory implements Factory<MonochromeMatUseCaseImpl> {

    public static final class InstanceHolder {
        private static final MonochromeMatUseCaseImpl_Factory INSTANCE = new MonochromeMatUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static MonochromeMatUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MonochromeMatUseCaseImpl newInstance() {
        return new MonochromeMatUseCaseImpl();
    }

    @Override
    public MonochromeMatUseCaseImpl get() {
        return newInstance();
    }
}
