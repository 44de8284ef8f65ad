package com.rallara.consumer.android.diutils;

import com.google.android.gms.internal.vision.s0_2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the main dispatcher; stateless, so every create() returns the same instance.
 */
public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvideMainDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideMainDispatcher() {
        CoroutineDispatcher provideMainDispatcher = CoroutineModule.INSTANCE.provideMainDispatcher();
        // The dispatcher goes through s0_2.c before being returned to callers.
        s0_2.c(provideMainDispatcher);
        return provideMainDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideMainDispatcher();
    }
}
