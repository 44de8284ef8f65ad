/*
 * Supplies PatpPumpObservabilityUseCase by handing a PayAtThePumpRepository and a
 * CoroutineDispatcher to PatpDomainModule.INSTANCE. Among the domain factories shown, it is the
 * one that takes a dispatcher as well as the repository. get() reads both providers on each call
 * and routes them through the static method, which null-checks the module's result. Nothing is
 * retained between calls.
 */
package com.rallara.consumer.android.patp.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory implements Factory<PatpPumpObservabilityUseCase> {
    private final Provider<PayAtThePumpRepository> repositoryProvider;
    /**
     * The dispatcher is passed through untouched, so the thread pool it stands for is chosen
     * wherever it is bound, not here.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory(Provider<PayAtThePumpRepository> repositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory create(Provider<PayAtThePumpRepository> repositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory(repositoryProvider, ioDispatcherProvider);
    }

    /**
     * The repository and dispatcher are passed to the module in that order, and the resulting use
     * case goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PatpPumpObservabilityUseCase bindPatpPumpObservabilityUseCase(PayAtThePumpRepository payAtThePumpRepository, CoroutineDispatcher ioDispatcher) {
        PatpPumpObservabilityUseCase useCase = PatpDomainModule.INSTANCE.bindPatpPumpObservabilityUseCase(payAtThePumpRepository, ioDispatcher);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PatpPumpObservabilityUseCase get() {
        // Both providers are read fresh on each call and passed in the order the bind method
        // declares: repository, then dispatcher.
        return bindPatpPumpObservabilityUseCase(this.repositoryProvider.get(), this.ioDispatcherProvider.get());
    }
}
