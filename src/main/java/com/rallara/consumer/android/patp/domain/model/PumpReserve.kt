/*
 * Wraps the transaction status returned when a pump is reserved.
 */
package com.rallara.consumer.android.patp.domain.model

data class PumpReserve(
    val transactionStatus: PatpPumpTransactionStatus,
)
