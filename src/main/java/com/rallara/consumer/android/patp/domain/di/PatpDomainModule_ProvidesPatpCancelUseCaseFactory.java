/*
 * Supplies PatpCancelUseCase from a PayAtThePumpRepository by calling PatpDomainModule.INSTANCE.
 * The factory keeps one provider and reads it on each get(). It returns the module's use case only
 * after Preconditions.checkNotNullFromProvides accepts it, so a null from the module fails here
 * rather than later at the point of use.
 */
package com.rallara.consumer.android.patp.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpDomainModule_ProvidesPatpCancelUseCaseFactory implements Factory<PatpCancelUseCase> {
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesPatpCancelUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesPatpCancelUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesPatpCancelUseCaseFactory(provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
     */
    public static PatpCancelUseCase providesPatpCancelUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        PatpCancelUseCase useCase = PatpDomainModule.INSTANCE.providesPatpCancelUseCase(payAtThePumpRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PatpCancelUseCase get() {
        // No instance is kept between calls, so each get() asks the module again with the
        // provider's current repository.
        return providesPatpCancelUseCase(this.repositoryProvider.get());
    }
}
