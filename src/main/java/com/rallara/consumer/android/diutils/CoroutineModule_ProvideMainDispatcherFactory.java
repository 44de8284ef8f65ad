/*
 * Exposes the result of CoroutineModule.provideMainDispatcher() as a Dagger Factory backed by one
 * shared instance. get() holds no state of its own; it calls the static provider each time, and
 * that provider fetches the dispatcher from the module and throws if it is null.
 */
package com.rallara.consumer.android.diutils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvideMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Usable without a factory instance; the null check fails at once instead of letting a null be
     * injected.
     */
    public static CoroutineDispatcher provideMainDispatcher() {
        CoroutineDispatcher provideMainDispatcher = CoroutineModule.INSTANCE.provideMainDispatcher();
        // The dispatcher goes through the provides null check before being returned to callers.
        Preconditions.checkNotNullFromProvides(provideMainDispatcher);
        return provideMainDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideMainDispatcher();
    }
}
