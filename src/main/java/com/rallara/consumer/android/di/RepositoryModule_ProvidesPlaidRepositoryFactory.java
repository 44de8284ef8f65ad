/*
 * Supplies a PlaidRepository to Dagger's object graph from three inputs: an application Context, a
 * PlaidWrapper and a CashOutApiClient. create wraps the three providers. Each get() resolves all
 * three in constructor order and hands them to the static method, which asks
 * RepositoryModule.INSTANCE for the repository. The factory caches nothing, so whether instances
 * are reused is left to the graph.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.data.PlaidRepository;
import com.rallara.consumer.android.data.source.cash.out.remote.CashOutApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPlaidRepositoryFactory implements Factory<PlaidRepository> {
    private final Provider<Context> appContextProvider;
    private final Provider<CashOutApiClient> cashOutApiClientProvider;
    private final Provider<PlaidWrapper> plaidWrapperProvider;

    /**
     * The fields are declared in a different order, but this parameter order (context, wrapper,
     * API client) is the one create, get and the static method all follow.
     */
    public RepositoryModule_ProvidesPlaidRepositoryFactory(Provider<Context> provider, Provider<PlaidWrapper> provider2, Provider<CashOutApiClient> provider3) {
        this.appContextProvider = provider;
        this.plaidWrapperProvider = provider2;
        this.cashOutApiClientProvider = provider3;
    }

    public static RepositoryModule_ProvidesPlaidRepositoryFactory create(Provider<Context> provider, Provider<PlaidWrapper> provider2, Provider<CashOutApiClient> provider3) {
        return new RepositoryModule_ProvidesPlaidRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before it is returned, whether it is reached through get()
     * or called directly.
     */
    public static PlaidRepository providesPlaidRepository(Context context, PlaidWrapper plaidWrapper, CashOutApiClient cashOutApiClient) {
        PlaidRepository repository = RepositoryModule.INSTANCE.providesPlaidRepository(context, plaidWrapper, cashOutApiClient);
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public PlaidRepository get() {
        // The arguments are resolved left to right, so the Context comes first and the API client
        // last, and all three are fetched again on each call.
        return providesPlaidRepository(this.appContextProvider.get(), this.plaidWrapperProvider.get(), this.cashOutApiClientProvider.get());
    }
}
