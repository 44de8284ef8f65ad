/*
 * Carries the outcome of deleting a payment method together with the card and payment method
 * identifiers.
 */
package com.rallara.consumer.android.wallet.presentation.vm

data class DeletePaymentMethodResult(
    val wasSuccessful: Boolean,
    val cardUuid: String,
    val paymentMethodUuid: String
)
