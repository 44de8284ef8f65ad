/*
 * Exposes the result of CoroutineModule.providesMainImmediateDispatcher() as a Dagger Factory with
 * one lazily built shared instance. create() returns that instance, and get() delegates to the
 * static provider on every call, so nothing is cached here and each call reaches the module again.
 */
package com.rallara.consumer.android.diutils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainImmediateDispatcherFactory();

        private InstanceHolder() {
        }
    }

    public static CoroutineModule_ProvidesMainImmediateDispatcherFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher providesMainImmediateDispatcher() {
        // The module is reached through its INSTANCE singleton, so the factory needs no module
        // object passed in.
        CoroutineDispatcher providesMainImmediateDispatcher = CoroutineModule.INSTANCE.providesMainImmediateDispatcher();
        // The dispatcher goes through the provides null check before being returned to callers.
        Preconditions.checkNotNullFromProvides(providesMainImmediateDispatcher);
        return providesMainImmediateDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return providesMainImmediateDispatcher();
    }
}
