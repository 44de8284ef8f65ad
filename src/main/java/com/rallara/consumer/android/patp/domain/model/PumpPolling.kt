/*
 * Holds a polled transaction status, where the pump id and number may be null.
 */
package com.rallara.consumer.android.patp.domain.model

data class PumpPolling(
    val status: PatpPumpTransactionStatus,
    val pumpId: String? = null,
    val pumpNumber: String? = null,
)
