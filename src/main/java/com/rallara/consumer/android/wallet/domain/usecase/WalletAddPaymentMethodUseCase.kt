/*
 * Fetches an add-payment-method intent from the intent repository; the use case needs no input, so
 * its parameter type is Unit.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository

class WalletAddPaymentMethodUseCase(
    private val repository: PaymentIntentRepository,
) : UseCase<Unit, PaymentMethodIntentModel> {

    /**
     * param is ignored; callers pass Unit.
     */
    override suspend fun invoke(param: Unit): PaymentMethodIntentModel {
        return repository.getAddPaymentMethodIntent()
    }
}
