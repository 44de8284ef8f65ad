package com.rallara.consumer.android.patp.domain.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;

import factory.CameraIntent;

import provider.Provider;

/**
 * Builds the reserve-pump use case from the repository alone, through PatpDomainModule.
 */
public final class PatpDomainModule_ProvidesReservePumpUseCaseFactory implements CameraIntent<ReservePumpUseCase> {
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesReservePumpUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesReservePumpUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesReservePumpUseCaseFactory(provider);
    }

    /**
     * The module's result goes through s0_2.c and is then returned unchanged.
     */
    public static ReservePumpUseCase providesReservePumpUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        ReservePumpUseCase useCase = PatpDomainModule.INSTANCE.providesReservePumpUseCase(payAtThePumpRepository);
        s0_2.c(useCase);
        return useCase;
    }

    @Override
    public ReservePumpUseCase get() {
        // A new use case is built on each get() from whatever repository the provider yields.
        return providesReservePumpUseCase(this.repositoryProvider.get());
    }
}
