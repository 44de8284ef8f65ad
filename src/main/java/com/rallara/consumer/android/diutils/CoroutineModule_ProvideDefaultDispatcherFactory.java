package com.rallara.consumer.android.diutils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for the default dispatcher; it holds no state, so one shared instance serves
 * every request.
 */
public final class CoroutineModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvideDefaultDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvideDefaultDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideDefaultDispatcher() {
        CoroutineDispatcher provideDefaultDispatcher = CoroutineModule.INSTANCE.provideDefaultDispatcher();
        // The returned dispatcher passes the provides null check before it is handed out, so every caller
        // gets the value that call has seen.
        Preconditions.checkNotNullFromProvides(provideDefaultDispatcher);
        return provideDefaultDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideDefaultDispatcher();
    }
}
