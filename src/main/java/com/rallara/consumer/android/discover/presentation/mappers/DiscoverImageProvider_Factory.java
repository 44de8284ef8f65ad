/*
 * Builds DiscoverImageProvider objects for Dagger from a provider of the coroutine dispatcher
 * named for I/O work. create() stores the provider, and get() resolves it and calls newInstance.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiscoverImageProvider_Factory implements Factory<DiscoverImageProvider> {

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public DiscoverImageProvider_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static DiscoverImageProvider_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new DiscoverImageProvider_Factory(ioDispatcherProvider);
    }

    public static DiscoverImageProvider newInstance(CoroutineDispatcher ioDispatcher) {
        return new DiscoverImageProvider(ioDispatcher);
    }

    @Override
    public DiscoverImageProvider get() {
        // The dispatcher is fetched anew on each call, and each call returns a new
        // DiscoverImageProvider; no instance is cached here.
        return newInstance(ioDispatcherProvider.get());
    }
}
