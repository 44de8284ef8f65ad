/*
 * Deletes a wallet payment method by passing its uuid straight to the repository, adding no checks
 * or result.
 */
package com.rallara.mobile.common.wallet.domain.usecase

import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository

class DeletePaymentMethodUseCaseImpl(
  private val repository: PaymentMethodRepository,
) : DeletePaymentMethodUseCase {
  override suspend fun invoke(paymentMethodUuid: String) {
    repository.deletePaymentMethod(paymentMethodUuid)
  }
}
