/*
 * Supplies ReservePumpUseCase by passing a PayAtThePumpRepository to PatpDomainModule.INSTANCE.
 * get() reads the provider each time and routes through the static method, which applies
 * Preconditions.checkNotNullFromProvides before returning. Like the other single-repository domain
 * factories shown, it adds no caching or transformation.
 */
package com.rallara.consumer.android.patp.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.ReservePumpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpDomainModule_ProvidesReservePumpUseCaseFactory implements Factory<ReservePumpUseCase> {
    /**
     * This is the one provider the factory holds, and it is read on each get().
     */
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesReservePumpUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesReservePumpUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesReservePumpUseCaseFactory(provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
     */
    public static ReservePumpUseCase providesReservePumpUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        ReservePumpUseCase useCase = PatpDomainModule.INSTANCE.providesReservePumpUseCase(payAtThePumpRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public ReservePumpUseCase get() {
        // A null from the module would throw inside providesReservePumpUseCase, so this line only
        // ever returns a non-null use case.
        return providesReservePumpUseCase(this.repositoryProvider.get());
    }
}
