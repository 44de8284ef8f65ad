package com.rallara.consumer.android.patp.domain.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase;

import factory.CameraIntent;

import kotlinx.coroutines.CoroutineDispatcher;

import provider.Provider;

/**
 * The only domain factory here that also takes an I/O dispatcher, which goes straight to the use
 * case built by the module.
 */
public final class PatpDomainModule_BindPatpPumpObservabilityUseCaseFactory implements CameraIntent<PatpPumpObservabilityUseCase> {
    private final Provider<PayAtThePumpRepository> repositoryProvider;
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
     * case goes through s0_2.c before it is returned.
     */
    public static PatpPumpObservabilityUseCase bindPatpPumpObservabilityUseCase(PayAtThePumpRepository payAtThePumpRepository, CoroutineDispatcher ioDispatcher) {
        PatpPumpObservabilityUseCase useCase = PatpDomainModule.INSTANCE.bindPatpPumpObservabilityUseCase(payAtThePumpRepository, ioDispatcher);
        s0_2.c(useCase);
        return useCase;
    }

    @Override
    public PatpPumpObservabilityUseCase get() {
        // Both providers are resolved on each call, so a new use case is built every time unless
        // the binding is scoped.
        return bindPatpPumpObservabilityUseCase(this.repositoryProvider.get(), this.ioDispatcherProvider.get());
    }
}
