/*
 * Supplies a PaymentMethodsRepository to Dagger's object graph, built from an
 * AppDependencyProvider and a CoroutineDispatcher. create wraps the two providers in a new
 * factory. Each get() resolves both providers and forwards the values to the static method, which
 * delegates construction to RepositoryModule.INSTANCE. The factory keeps no reference to what it
 * returns, so whether instances are reused is decided by the enclosing graph.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory implements Factory<PaymentMethodsRepository> {
    private final Provider<AppDependencyProvider> appDependencyProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * Providers are held unresolved; nothing is looked up until get() is invoked.
     */
    public RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory(Provider<AppDependencyProvider> provider, Provider<CoroutineDispatcher> provider2) {
        this.appDependencyProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory create(Provider<AppDependencyProvider> provider, Provider<CoroutineDispatcher> provider2) {
        return new RepositoryModule_ProvidesPaymentsMethodsRepositoryFactory(provider, provider2);
    }

    /**
     * Callable without a factory instance. The module's result is passed to Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static PaymentMethodsRepository providesPaymentsMethodsRepository(AppDependencyProvider appDependencyProvider, CoroutineDispatcher ioDispatcher) {
        PaymentMethodsRepository repository = RepositoryModule.INSTANCE.providesPaymentsMethodsRepository(appDependencyProvider, ioDispatcher);
        // A null from the module raises a NullPointerException at this point.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public PaymentMethodsRepository get() {
        // The dependency provider is resolved first, then the dispatcher, and both are resolved
        // again on each call.
        return providesPaymentsMethodsRepository(this.appDependencyProvider.get(), this.ioDispatcherProvider.get());
    }
}
