/*
 * Factory for SavePictureUseCaseImpl. The factory itself is a single shared object held in
 * InstanceHolder and returned by create. The use cases it produces through get and newInstance are
 * new objects, built with no arguments, on every call.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class SavePictureUseCaseImpl_Factory implements Factory<SavePictureUseCaseImpl> {

    public static final class InstanceHolder {
        private static final SavePictureUseCaseImpl_Factory INSTANCE = new SavePictureUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static SavePictureUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SavePictureUseCaseImpl newInstance() {
        return new SavePictureUseCaseImpl();
    }

    @Override
    public SavePictureUseCaseImpl get() {
        return newInstance();
    }
}
