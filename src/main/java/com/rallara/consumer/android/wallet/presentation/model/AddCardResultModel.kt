/*
 * Represents adding a card as a success, optionally carrying Stripe setup-intent confirmation
 * params, or one of two distinct errors.
 */
package com.rallara.consumer.android.wallet.presentation.model

import com.stripe.android.model.ConfirmSetupIntentParams

sealed class AddCardResultModel {
    data class Success(val params: ConfirmSetupIntentParams? = null) : AddCardResultModel()
    sealed class Error: AddCardResultModel() {
        object DuplicatePaymentMethod : Error()
        object Generic : Error()
    }
}
