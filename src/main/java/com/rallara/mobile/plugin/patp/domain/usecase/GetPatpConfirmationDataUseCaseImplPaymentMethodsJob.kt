/*
 * Suspends while getPaymentMethodsUseCase runs with Unit and returns its PaymentMethod list
 * unchanged.
 */
package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.common.wallet.domain.model.PaymentMethod

internal suspend fun GetPatpConfirmationDataUseCaseImpl.paymentMethodsJob(): List<PaymentMethod> = getPaymentMethodsUseCase(Unit)
