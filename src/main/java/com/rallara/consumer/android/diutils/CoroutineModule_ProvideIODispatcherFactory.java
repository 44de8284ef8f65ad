/*
 * Hands the IO coroutine dispatcher to Dagger through one shared factory instance. create()
 * returns that instance, and get() calls the static provider, which asks CoroutineModule for the
 * dispatcher on each call and throws if it is null.
 */
package com.rallara.consumer.android.diutils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first loaded, which is the first create() call.
         */
        private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvideIODispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideIODispatcher() {
        CoroutineDispatcher provideIODispatcher = CoroutineModule.INSTANCE.provideIODispatcher();
        // The dispatcher goes through the provides null check before being returned to callers.
        Preconditions.checkNotNullFromProvides(provideIODispatcher);
        return provideIODispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideIODispatcher();
    }
}
