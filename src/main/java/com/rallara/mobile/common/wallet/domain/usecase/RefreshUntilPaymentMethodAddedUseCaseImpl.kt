/*
 * Polls the repository's payment list until a method with the requested uuid appears, pausing
 * between fetches and throwing once every attempt misses.
 */
package com.rallara.mobile.common.wallet.domain.usecase

import kotlinx.coroutines.delay
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.repository.PaymentMethodRepository

class RefreshUntilPaymentMethodAddedUseCaseImpl(
  private val repository: PaymentMethodRepository,
) : RefreshUntilPaymentMethodAddedUseCase {

  override suspend fun invoke(request: RefreshPaymentMethodRequest): PaymentMethod {
    val maxRetries = 20

    // Passing maxRetries - 1 yields 20 fetches in all, counting 19 down to 0; the fetch at 0
    // throws if it misses.
    return refreshUntilPaymentMethodReturned(
      paymentMethodUuid = request.paymentMethodUuid,
      remainingRetries = maxRetries - 1,
    )
  }

  // Polls the wallet until the payment method shows up or the retries run out.
  suspend fun refreshUntilPaymentMethodReturned(
    paymentMethodUuid: String?,
    remainingRetries: Int,
  ): PaymentMethod {
    val interval = 500

    val paymentMethods = repository.getPaymentMethods()
    paymentMethods.find { it.uuid == paymentMethodUuid }?.let { return it }

    if (remainingRetries <= 0) {
      error("Payment method $paymentMethodUuid not returned in wallet")
    }

    // At 500 ms each, the 19 pauses add about 9.5 seconds before the error.
    delay(interval.toLong())
    return refreshUntilPaymentMethodReturned(paymentMethodUuid, remainingRetries - 1)
  }
}
