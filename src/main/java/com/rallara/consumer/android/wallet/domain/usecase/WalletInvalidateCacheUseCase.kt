/*
 * Clears the payment-methods repository cache; it takes no input and returns nothing.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class WalletInvalidateCacheUseCase(private val repository: PaymentMethodsRepository) : UseCase<Unit, Unit> {

    override suspend fun invoke(param: Unit) {
        repository.invalidateCache()
    }
}
