/*
 * Provides the payment-method state use case, built from a payment methods repository.
 */
package com.rallara.consumer.android.discover.domain.di

import com.rallara.consumer.android.discover.domain.usecase.DiscoverPaymentMethodStateUseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class DiscoDomainUseCaseModule {
    /**
     * Constructs a new use case on every call.
     */
    fun provideDiscoverPaymentMethodStateUseCase(
        paymentMethodsRepository: PaymentMethodsRepository
    ) =
        DiscoverPaymentMethodStateUseCase(paymentMethodsRepository)
}
