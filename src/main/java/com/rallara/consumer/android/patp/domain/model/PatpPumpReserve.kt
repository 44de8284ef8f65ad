/*
 * Wraps the transaction status returned for a pump reservation.
 */
package com.rallara.consumer.android.patp.domain.model

data class PatpPumpReserve(
    val transactionStatus: PatpPumpTransactionStatus
)
