package com.rallara.consumer.android.wallet.domain.model

/**
 * The server's intent to add or verify a payment method: the method's uuid and the secret that the
 * card processor confirms the setup with.
 */
data class PaymentMethodIntentModel(
    val paymentMethodUuid: String,
    val intentSecret: String
) {
    /** The intent is keyed by the payment method it sets up. */
    val uuid: String get() = paymentMethodUuid
}
