/*
 * Builds PayAtThePumpDataSourceImpl instances for Dagger. The factory stores four providers, and
 * each get() call pulls one value from every provider and passes them to the constructor through
 * newInstance. Nothing is cached here, so each get() constructs a new data source. The static
 * create and newInstance methods let callers build the factory or the data source directly,
 * without going through get().
 */
package com.rallara.consumer.android.patp.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PayAtThePumpDataSourceImpl_Factory implements Factory<PayAtThePumpDataSourceImpl> {
    private final Provider<PatpApiClient> patpApiClientProvider;
    /**
     * The provider yields a Kotlin no-argument function returning Boolean. The data source
     * receives the function itself, not a Boolean evaluated here, so this factory never checks the
     * network.
     */
    private final Provider<Function0<Boolean>> isNetworkAvailableBlockProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public PayAtThePumpDataSourceImpl_Factory(Provider<PatpApiClient> patpApiClientProvider, Provider<Function0<Boolean>> isNetworkAvailableBlockProvider, Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.patpApiClientProvider = patpApiClientProvider;
        this.isNetworkAvailableBlockProvider = isNetworkAvailableBlockProvider;
        this.appContextProvider = appContextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static PayAtThePumpDataSourceImpl_Factory create(Provider<PatpApiClient> patpApiClientProvider, Provider<Function0<Boolean>> isNetworkAvailableBlockProvider, Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new PayAtThePumpDataSourceImpl_Factory(patpApiClientProvider, isNetworkAvailableBlockProvider, appContextProvider, ioDispatcherProvider);
    }

    /**
     * newInstance passes its arguments to the constructor positionally, with no null checks, so
     * whatever the caller hands in reaches the data source unchanged.
     */
    public static PayAtThePumpDataSourceImpl newInstance(PatpApiClient patpApiClient, Function0<Boolean> isNetworkAvailableBlock, Context context, CoroutineDispatcher ioDispatcher) {
        return new PayAtThePumpDataSourceImpl(patpApiClient, isNetworkAvailableBlock, context, ioDispatcher);
    }

    @Override
    public PayAtThePumpDataSourceImpl get() {
        // Providers are read in constructor order: api client, network-check function, context,
        // dispatcher. Each read happens on every get() call, so the arguments are whatever the
        // providers return at that moment.
        return newInstance(this.patpApiClientProvider.get(), this.isNetworkAvailableBlockProvider.get(), this.appContextProvider.get(), this.ioDispatcherProvider.get());
    }
}
