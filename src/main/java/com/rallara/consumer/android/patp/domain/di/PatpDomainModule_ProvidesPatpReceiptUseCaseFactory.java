/*
 * Supplies PatpReceiptUseCase from a PayAtThePumpRepository through PatpDomainModule.INSTANCE. The
 * single provider is read on each get(), and the module's use case is returned only after a
 * non-null check. This makes a missing binding fail at the point of injection.
 */
package com.rallara.consumer.android.patp.domain.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository;
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatpDomainModule_ProvidesPatpReceiptUseCaseFactory implements Factory<PatpReceiptUseCase> {
    /**
     * This is the only dependency the receipt use case gets through this factory.
     */
    private final Provider<PayAtThePumpRepository> repositoryProvider;

    public PatpDomainModule_ProvidesPatpReceiptUseCaseFactory(Provider<PayAtThePumpRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static PatpDomainModule_ProvidesPatpReceiptUseCaseFactory create(Provider<PayAtThePumpRepository> provider) {
        return new PatpDomainModule_ProvidesPatpReceiptUseCaseFactory(provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
     */
    public static PatpReceiptUseCase providesPatpReceiptUseCase(PayAtThePumpRepository payAtThePumpRepository) {
        PatpReceiptUseCase useCase = PatpDomainModule.INSTANCE.providesPatpReceiptUseCase(payAtThePumpRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public PatpReceiptUseCase get() {
        // Each call fetches the repository and asks the module for a use case again; nothing is
        // memoised here.
        return providesPatpReceiptUseCase(this.repositoryProvider.get());
    }
}
