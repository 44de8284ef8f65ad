/*
 * Reloads the payment method list and checks that the given uuid appears in it before returning
 * the list; invoke always forces the reload first, then runs the check.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class WalletGetPaymentMethodsIfIncludedUseCase(
    private val repository: PaymentMethodsRepository,
) : UseCase<String, List<PaymentMethodModel>> {

    /**
     * Does nothing when the uuid is null; otherwise it throws a plain Exception unless some method
     * in the list has an equal uuid, so an empty list always fails.
     */
    private fun throwIfPaymentMethodNotIncluded(
        paymentMethods: List<PaymentMethodModel>,
        paymentMethodUuid: String?
    ) {
        paymentMethodUuid?.let { uuid ->
            val isPaymentMethodIncluded: Boolean = paymentMethods.any { it.paymentMethodUuid == uuid }
            if (isPaymentMethodIncluded.not()) {
                throw Exception("Payment uuid $uuid not found in response")
            }
        }
    }

    override suspend fun invoke(param: String): List<PaymentMethodModel> {
        val result = repository.getPaymentMethods(forceReload = true)

        // check if paymentMethodUuid is in list
        throwIfPaymentMethodNotIncluded(result, param)

        // Returns the whole list, not just the matching entry.
        return result
    }
}
