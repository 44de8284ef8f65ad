/*
 * Adds a fleet card by passing the two parameter strings unchanged to the payment methods
 * repository and returning the payment method it gives back.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

class WalletAddFleetCardUseCase(
    private val repository: PaymentMethodsRepository,
) : UseCase<WalletAddFleetCardUseCase.Param, PaymentMethodModel> {

    override suspend fun invoke(param: Param): PaymentMethodModel {
        // Any exception from the repository reaches the caller unchanged.
        return repository.addFleetCard(param.firstSix, param.lastFour)
    }

    /**
     * Wraps both strings because UseCase takes a single parameter type.
     */
    data class Param(
        val firstSix: String,
        val lastFour: String,
    )
}
