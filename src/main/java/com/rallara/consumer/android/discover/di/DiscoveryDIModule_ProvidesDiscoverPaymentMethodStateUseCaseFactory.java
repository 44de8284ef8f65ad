/*
 * Supplies a DiscoverPaymentMethodStateUseCase by passing a PaymentMethodsRepository to
 * DiscoveryDIModule.providesDiscoverPaymentMethodStateUseCase. The repository is resolved from a
 * stored Provider each time get runs. The static method then calls the module and rejects a null
 * use case. No instance is kept here, so repeated get calls each reach the module again.
 */
package com.rallara.consumer.android.discover.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory implements Factory<DiscoverPaymentMethodStateUseCase> {
    private final DiscoveryDIModule module;
    /**
     * Unresolved until get; the repository it yields is the only input the module method receives.
     */
    private final Provider<PaymentMethodsRepository> repositoryProvider;

    public DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory(DiscoveryDIModule module, Provider<PaymentMethodsRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory create(DiscoveryDIModule module, Provider<PaymentMethodsRepository> repositoryProvider) {
        return new DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Static path for callers that already hold a PaymentMethodsRepository. The module's use case
     * passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DiscoverPaymentMethodStateUseCase providesDiscoverPaymentMethodStateUseCase(DiscoveryDIModule instance, PaymentMethodsRepository paymentMethodsRepository) {
        DiscoverPaymentMethodStateUseCase useCase = instance.providesDiscoverPaymentMethodStateUseCase(paymentMethodsRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    /**
     * The repository is resolved first and then passed on. If repositoryProvider throws, the
     * module is never called; if the module returns null, the check in the static method throws
     * instead.
     */
    @Override
    public DiscoverPaymentMethodStateUseCase get() {
        return providesDiscoverPaymentMethodStateUseCase(this.module, this.repositoryProvider.get());
    }
}
