/*
 * Deletes a payment method by uuid and returns the repository's string result unchanged.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class WalletDeletePaymentMethodUseCase(
    private val repository: PaymentMethodsRepository
) : UseCase<String, String> {

    /**
     * param is the uuid of the payment method to delete.
     */
    override suspend fun invoke(param: String): String {
        return repository.deletePaymentMethod(param)
    }
}
