package com.rallara.consumer.android.diutils;

import com.google.android.gms.internal.vision.s0_2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the IO dispatcher; stateless, so the single holder instance is reused.
 */
public final class CoroutineModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvideIODispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideIODispatcher() {
        CoroutineDispatcher provideIODispatcher = CoroutineModule.INSTANCE.provideIODispatcher();
        // The dispatcher goes through s0_2.c before being returned to callers.
        s0_2.c(provideIODispatcher);
        return provideIODispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideIODispatcher();
    }
}
