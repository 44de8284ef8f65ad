/*
 * Carries the pump, offer and payment method uuids for a reservation request.
 */
package com.rallara.consumer.android.patp.domain.model

data class PumpReservePayload(
    val pumpId: String,
    val offerUuid: String,
    val paymentMethodUuid: String,
)
