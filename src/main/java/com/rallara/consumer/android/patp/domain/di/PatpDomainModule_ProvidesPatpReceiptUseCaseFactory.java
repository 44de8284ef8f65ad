package com.rallara.consumer.android.patp.domain.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase;

import factory.CameraIntent;

import provider.Provider;

/**
 * Builds the receipt use case from the repository alone, through PatpDomainModule.
 */
public final class PatpDomainModule_ProvidesPatpReceiptUseCaseFactory implements CameraIntent<PatpReceiptUseCase> {
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesPatpReceiptUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesPatpReceiptUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesPatpReceiptUseCaseFactory(provider);
    }

    /**
     * The module's result goes through s0_2.c and is then returned unchanged.
     */
    public static PatpReceiptUseCase providesPatpReceiptUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        PatpReceiptUseCase useCase = PatpDomainModule.INSTANCE.providesPatpReceiptUseCase(payAtThePumpRepository);
        s0_2.c(useCase);
        return useCase;
    }

    @Override
    public PatpReceiptUseCase get() {
        // A new use case is built on each get() from whatever repository the provider yields.
        return providesPatpReceiptUseCase(this.repositoryProvider.get());
    }
}
