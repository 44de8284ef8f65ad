/*
 * Fetches a verification intent for one payment method by passing the given string straight to the
 * payment-intent repository, with no checks of its own.
 */
package com.rallara.consumer.android.wallet.domain.usecase

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodIntentModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository

class WalletVerifyPaymentMethodUseCase(private val repository: PaymentIntentRepository) : UseCase<String, PaymentMethodIntentModel> {

    override suspend fun invoke(param: String) = repository.getVerifyPaymentMethodIntent(param)
}
