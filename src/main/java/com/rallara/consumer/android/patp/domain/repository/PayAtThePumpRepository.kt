/*
 * Declares suspending pay-at-the-pump operations. Each is keyed by an offer uuid except
 * reservation, which takes a full payload. The results carry pump options, reservation or polled
 * status, cancellation outcome or receipt data.
 */
package com.rallara.consumer.android.patp.domain.repository

import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload

interface PayAtThePumpRepository {
    suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails

    suspend fun reservePump(payload: PumpReservePayload): PumpReserve

    /**
     * Returns the current transaction status, whose pump fields may be null.
     */
    suspend fun poolingStatus(offerUuid: String): PumpPolling

    suspend fun cancelPump(offerUuid: String): PatpPumpCancel

    suspend fun fetchReceipt(offerUuid: String): PatpReceiptData
}
