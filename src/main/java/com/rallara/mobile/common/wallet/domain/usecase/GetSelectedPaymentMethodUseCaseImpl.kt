package com.rallara.mobile.common.wallet.domain.usecase

import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository

class GetSelectedPaymentMethodUseCaseImpl(
  private val repository: PaymentMethodRepository,
) : GetSelectedPaymentMethodUseCase {
  /**
   * Loads the whole list on every call. Returns null only when no uuid matches and the fallback
   * also gives null.
   */
  override suspend fun invoke(paymentMethodUuid: String): PaymentMethod? {
    val methods = repository.getPaymentMethods()
    // Falls back to the wallet's default pick when the requested method is not present.
    return methods.find { it.uuid == paymentMethodUuid } ?: methods.firstOrNull()
  }
}
