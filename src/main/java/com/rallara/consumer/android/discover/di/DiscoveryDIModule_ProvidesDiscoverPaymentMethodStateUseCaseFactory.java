package com.rallara.consumer.android.discover.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase;
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository;

import hm0.CameraIntent;

import zp0.Provider;

/**
 * Supplies DiscoverPaymentMethodStateUseCase from the wallet PaymentMethodsRepository, which makes
 * the discover graph depend on a wallet-package binding.
 */
public final class DiscoveryDIModule_ProvidesDiscoverPaymentMethodStateUseCaseFactory implements CameraIntent<DiscoverPaymentMethodStateUseCase> {
    private final DiscoveryDIModule module;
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
     * passes through s0_2.c before it is returned.
     */
    public static DiscoverPaymentMethodStateUseCase providesDiscoverPaymentMethodStateUseCase(DiscoveryDIModule instance, PaymentMethodsRepository paymentMethodsRepository) {
        DiscoverPaymentMethodStateUseCase useCase = instance.providesDiscoverPaymentMethodStateUseCase(paymentMethodsRepository);
        s0_2.c(useCase);
        return useCase;
    }

    /**
     * Resolves the repository provider on each call. This factory keeps no single shared use case
     * between calls.
     */
    @Override
    public DiscoverPaymentMethodStateUseCase get() {
        return providesDiscoverPaymentMethodStateUseCase(this.module, this.repositoryProvider.get());
    }
}
