/*
 * Builds DiscoverMarkerProvider objects for Dagger from providers of an Android Context and of the
 * coroutine dispatcher named for I/O work. create() only stores the two providers. get() resolves
 * them and hands the values to newInstance, which calls the constructor.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiscoverMarkerProvider_Factory implements Factory<DiscoverMarkerProvider> {

    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public DiscoverMarkerProvider_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static DiscoverMarkerProvider_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new DiscoverMarkerProvider_Factory(contextProvider, ioDispatcherProvider);
    }

    /**
     * Lets a caller that already has both values build the marker provider without going through
     * the providers.
     */
    public static DiscoverMarkerProvider newInstance(Context context, CoroutineDispatcher ioDispatcher) {
        return new DiscoverMarkerProvider(context, ioDispatcher);
    }

    @Override
    public DiscoverMarkerProvider get() {
        // The Context is resolved before the dispatcher, matching the constructor's parameter
        // order, and each call returns a new object.
        return newInstance(contextProvider.get(), ioDispatcherProvider.get());
    }
}
