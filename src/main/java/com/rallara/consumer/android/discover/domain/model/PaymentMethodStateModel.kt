/*
 * Limits the payment method state to three cases, so a when over it can be exhaustive with no else
 * branch.
 */
package com.rallara.consumer.android.discover.domain.model

import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel

sealed class PaymentMethodStateModel {
    /**
     * Only this case carries data, the preferred method.
     */
    data class PaymentMethodAvailable(
        val preferredPaymentMethod: PaymentMethodModel
    ): PaymentMethodStateModel()

    data object AddPaymentMethod: PaymentMethodStateModel()

    data object VerifyPaymentMethod: PaymentMethodStateModel()
}
