/*
 * Factory for GetLastPictureFromGalleryPathUseCaseImpl, which has a no-argument constructor. The
 * JVM initializes InstanceHolder the first time create reads INSTANCE, so that one factory is
 * built lazily and shared. get delegates to newInstance, so every request yields a separate use
 * case object.
 */
package com.rallara.consumer.android.camera.domain;

import dagger.internal.Factory;

public final class GetLastPictureFromGalleryPathUseCaseImpl_Factory implements Factory<GetLastPictureFromGalleryPathUseCaseImpl> {

    public static final class InstanceHolder {
        private static final GetLastPictureFromGalleryPathUseCaseImpl_Factory INSTANCE = new GetLastPictureFromGalleryPathUseCaseImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static GetLastPictureFromGalleryPathUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetLastPictureFromGalleryPathUseCaseImpl newInstance() {
        return new GetLastPictureFromGalleryPathUseCaseImpl();
    }

    @Override
    public GetLastPictureFromGalleryPathUseCaseImpl get() {
        return newInstance();
    }
}
