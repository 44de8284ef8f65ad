/*
 * Builds DiscoverPostClaimNotificationUiModelMapper objects for Dagger. Their only input is an
 * Android Context, taken from a provider stored at construction.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPostClaimNotificationUiModelMapper_Factory implements Factory<DiscoverPostClaimNotificationUiModelMapper> {

    private final Provider<Context> contextProvider;

    public DiscoverPostClaimNotificationUiModelMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DiscoverPostClaimNotificationUiModelMapper_Factory create(Provider<Context> contextProvider) {
        return new DiscoverPostClaimNotificationUiModelMapper_Factory(contextProvider);
    }

    /**
     * Builds the mapper from a Context already in hand, without going through the provider.
     */
    public static DiscoverPostClaimNotificationUiModelMapper newInstance(Context context) {
        return new DiscoverPostClaimNotificationUiModelMapper(context);
    }

    @Override
    public DiscoverPostClaimNotificationUiModelMapper get() {
        // Reads the Context provider on every call, so each new mapper gets whatever Context the
        // provider returns at that moment.
        return newInstance(contextProvider.get());
    }
}
