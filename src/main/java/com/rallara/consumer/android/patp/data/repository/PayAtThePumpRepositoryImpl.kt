/*
 * Implements the pay-at-the-pump repository by passing each call and its argument straight to one
 * data source and returning its result unchanged. Nothing here maps, caches or catches anything,
 * so any exception from the data source reaches the caller. Every method suspends, so callers need
 * a coroutine.
 */
package com.rallara.consumer.android.patp.data.repository

import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource
import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository

internal class PayAtThePumpRepositoryImpl(
    private val dataSource: PayAtThePumpDataSource
) : PayAtThePumpRepository {

    override suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails {
        return dataSource.fetchPumpOptions(offerUuid)
    }

    override suspend fun reservePump(payload: PumpReservePayload): PumpReserve {
        return dataSource.reservePump(payload)
    }

    /**
     * The repository method is named poolingStatus, but it calls the data source's pollingStatus
     * with the same offer UUID.
     */
    override suspend fun poolingStatus(offerUuid: String): PumpPolling {
        return dataSource.pollingStatus(offerUuid)
    }

    override suspend fun fetchReceipt(offerUuid: String): PatpReceiptData {
        return dataSource.fetchReceipt(offerUuid)
    }

    override suspend fun cancelPump(offerUuid: String): PatpPumpCancel {
        return dataSource.cancelPump(offerUuid)
    }
}
