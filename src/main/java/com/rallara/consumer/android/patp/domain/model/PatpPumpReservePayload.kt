/*
 * Pairs the chosen pump id with the payment method used.
 */
package com.rallara.consumer.android.patp.domain.model

data class PatpPumpReservePayload(
    val pumpId: String,
    val paymentMethodUuid: String
)
