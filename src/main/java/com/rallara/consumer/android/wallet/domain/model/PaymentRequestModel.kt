/*
 * Holds the fields that describe a payment request; only amount may be null.
 */
package com.rallara.consumer.android.wallet.domain.model

data class PaymentRequestModel(
    val offerUuid: String,
    val siteUuid: String,
    val product: PaymentProduct,
    val amount: String?,
    val currency: String,
)
