/*
 * Supplies a PaymentIntentRepository to Dagger's object graph, built from a
 * PaymentMethodIntentDataSource and a CoroutineDispatcher. The graph obtains the factory through
 * create with two providers. Each get() pulls one value from each provider and passes both to the
 * static method, which asks RepositoryModule.INSTANCE to build the repository. The factory stores
 * no result, so whether instances are reused depends on how the graph wraps it.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource;
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPaymentIntentRepositoryFactory implements Factory<PaymentIntentRepository> {
    private final Provider<PaymentMethodIntentDataSource> dataSourceProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * The providers are only stored here, not called, so neither dependency is resolved until
     * get() runs.
     */
    public RepositoryModule_ProvidesPaymentIntentRepositoryFactory(Provider<PaymentMethodIntentDataSource> provider, Provider<CoroutineDispatcher> provider2) {
        this.dataSourceProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static RepositoryModule_ProvidesPaymentIntentRepositoryFactory create(Provider<PaymentMethodIntentDataSource> provider, Provider<CoroutineDispatcher> provider2) {
        return new RepositoryModule_ProvidesPaymentIntentRepositoryFactory(provider, provider2);
    }

    /**
     * Static entry point that can be called without a factory instance. The result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PaymentIntentRepository providesPaymentIntentRepository(PaymentMethodIntentDataSource paymentMethodIntentDataSource, CoroutineDispatcher ioDispatcher) {
        PaymentIntentRepository repository = RepositoryModule.INSTANCE.providesPaymentIntentRepository(paymentMethodIntentDataSource, ioDispatcher);
        // A null from the module throws a NullPointerException here instead of reaching the
        // injection site.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public PaymentIntentRepository get() {
        // Java evaluates arguments left to right, so the data source is resolved before the
        // dispatcher, and both are fetched again on every call.
        return providesPaymentIntentRepository(this.dataSourceProvider.get(), this.ioDispatcherProvider.get());
    }
}
