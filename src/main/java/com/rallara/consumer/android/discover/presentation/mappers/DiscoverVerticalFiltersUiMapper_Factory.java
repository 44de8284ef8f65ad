/*
 * Builds DiscoverVerticalFiltersUiMapper objects for Dagger from a single Context provider, which
 * is stored at construction and read only when get() runs.
 */
package com.rallara.consumer.android.discover.presentation.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverVerticalFiltersUiMapper_Factory implements Factory<DiscoverVerticalFiltersUiMapper> {

    private final Provider<Context> contextProvider;

    public DiscoverVerticalFiltersUiMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DiscoverVerticalFiltersUiMapper_Factory create(
            Provider<Context> contextProvider) {
        return new DiscoverVerticalFiltersUiMapper_Factory(contextProvider);
    }

    public static DiscoverVerticalFiltersUiMapper newInstance(Context context) {
        return new DiscoverVerticalFiltersUiMapper(context);
    }

    @Override
    public DiscoverVerticalFiltersUiMapper get() {
        // Each call resolves the Context anew and returns a new filters mapper; this factory
        // caches nothing.
        return newInstance(contextProvider.get());
    }
}
