/*
 * Builds DiscoverOfferDetailsMarkerProvider objects for Dagger from three providers: an Android
 * Context, the coroutine dispatcher named for I/O work, and the app's ConfigProvider. The
 * providers are kept in final fields set once by the constructor, and get() resolves all three and
 * hands them to newInstance.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import com.rallara.consumer.android.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiscoverOfferDetailsMarkerProvider_Factory implements Factory<DiscoverOfferDetailsMarkerProvider> {

    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<ConfigProvider> configProvider;

    public DiscoverOfferDetailsMarkerProvider_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ConfigProvider> configProvider) {
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.configProvider = configProvider;
    }

    public static DiscoverOfferDetailsMarkerProvider_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ConfigProvider> configProvider) {
        return new DiscoverOfferDetailsMarkerProvider_Factory(contextProvider, ioDispatcherProvider, configProvider);
    }

    /**
     * Arguments go to the constructor in the same positions they arrive in. A change to the
     * constructor's parameter order must therefore be mirrored here and in get().
     */
    public static DiscoverOfferDetailsMarkerProvider newInstance(Context context,
                                                                 CoroutineDispatcher ioDispatcher, ConfigProvider configProvider) {
        return new DiscoverOfferDetailsMarkerProvider(context, ioDispatcher, configProvider);
    }

    @Override
    public DiscoverOfferDetailsMarkerProvider get() {
        // Each call resolves the three providers in field order and returns a new object. The
        // DiscoverOfferDetailsUIModelMapper factory asks for this type through its markerProvider
        // field.
        return newInstance(contextProvider.get(), ioDispatcherProvider.get(), configProvider.get());
    }
}
