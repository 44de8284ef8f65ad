/*
 * Declares the suspending operations for one pay-at-the-pump offer, keyed by offer UUID. They list
 * the pumps, reserve a pump, poll the transaction status, cancel, and fetch the receipt. Results
 * come back as domain models rather than API response types.
 */
package com.rallara.consumer.android.patp.data.datasource

import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload

interface PayAtThePumpDataSource {

    suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails

    suspend fun fetchReceipt(offerUuid: String): PatpReceiptData

    /**
     * The payload carries the offer UUID and pump id as well as the request fields.
     */
    suspend fun reservePump(payload: PumpReservePayload): PumpReserve

    suspend fun pollingStatus(offerUuid: String): PumpPolling

    suspend fun cancelPump(offerUuid: String): PatpPumpCancel

}
