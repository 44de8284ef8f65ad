/*
 * Supplies PatpPumpOptionsUseCase by passing a PayAtThePumpRepository to
 * PatpDomainModule.INSTANCE. get() reads the single provider each time and goes through the static
 * method, which throws if the module returns null. With that check, callers never receive a null
 * use case from this path.
 */
package com.rallara.consumer.android.patp.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory implements Factory<PatpPumpOptionsUseCase> {
    /**
     * The repository is the only input, so everything the options use case needs beyond it must
     * come from the module method itself.
     */
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesPatpPumpOptionsUseCaseFactory(provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
     */
    public static PatpPumpOptionsUseCase providesPatpPumpOptionsUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        PatpPumpOptionsUseCase useCase = PatpDomainModule.INSTANCE.providesPatpPumpOptionsUseCase(payAtThePumpRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PatpPumpOptionsUseCase get() {
        // The provider is read on every call, and no result is stored.
        return providesPatpPumpOptionsUseCase(this.repositoryProvider.get());
    }
}
