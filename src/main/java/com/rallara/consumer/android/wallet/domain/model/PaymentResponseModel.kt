/*
 * Pairs a transaction uuid with a processor payment id for one payment.
 */
package com.rallara.consumer.android.wallet.domain.model

data class PaymentResponseModel(
    val transactionUuid: String,
    val processorPaymentId: String
)
