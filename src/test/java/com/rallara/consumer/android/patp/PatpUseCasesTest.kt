package com.rallara.consumer.android.patp

import com.rallara.consumer.android.patp.domain.model.PatpPumpCancel
import com.rallara.consumer.android.patp.domain.model.PatpPumpDetails
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.FUELING
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus.STOP_POLLING
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.model.PumpReserve
import com.rallara.consumer.android.patp.domain.model.PumpReservePayload
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCaseImpl
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Pay at the pump: fuelling and receipt, through the domain use cases. */
class PatpUseCasesTest {

    /** Answers from fixed data; polling returns the queued statuses one per call. */
    private class Repo(vararg statuses: PatpPumpTransactionStatus) : PayAtThePumpRepository {
        val polls = ArrayDeque(statuses.toList())
        var pollCount = 0
        var receiptError: Exception? = null

        override suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails = error("not used")
        override suspend fun reservePump(payload: PumpReservePayload): PumpReserve = error("not used")
        override suspend fun poolingStatus(offerUuid: String): PumpPolling {
            pollCount++
            return PumpPolling(polls.removeFirst(), pumpId = "p1", pumpNumber = "4")
        }
        override suspend fun cancelPump(offerUuid: String): PatpPumpCancel = error("not used")
        override suspend fun fetchReceipt(offerUuid: String): PatpReceiptData {
            receiptError?.let { throw it }
            return RECEIPT
        }
    }

    @Test
    fun fuellingPollsUntilTheReceiptIsAvailable() = runBlocking {
        val repo = Repo(FUELING, FUELING, RECEIPT_DETAILS_AVAILABLE, FUELING)
        val seen = PatpPumpObservabilityUseCaseImpl(repo, Dispatchers.IO)("offer-1").toList()
        // Repeated snapshots are dropped; the stream ends with the receipt status.
        assertEquals(listOf(FUELING, RECEIPT_DETAILS_AVAILABLE), seen.map { it.status })
        assertEquals(3, repo.pollCount)
    }

    @Test
    fun fuellingStopsOnStopPolling() = runBlocking {
        val repo = Repo(STOP_POLLING, FUELING)
        val seen = PatpPumpObservabilityUseCaseImpl(repo, Dispatchers.IO)("offer-1").toList()
        assertEquals(listOf(STOP_POLLING), seen.map { it.status })
    }

    @Test
    fun receiptAndItsError() = runBlocking {
        val repo = Repo()
        assertSame(RECEIPT, PatpReceiptUseCaseImpl(repo)("offer-1"))
        repo.receiptError = IllegalStateException("offline")
        val thrown = runCatching { PatpReceiptUseCaseImpl(repo)("offer-1") }.exceptionOrNull()
        assertSame(repo.receiptError, thrown)
    }

    private companion object {
        val RECEIPT = PatpReceiptData(
            total = 40.0, cashBackAmount = 1.2, gasStationName = "Station", gasStationIconUrl = null,
            address = "1 Main St", paymentLastFour = "4242", date = "2026-12-14", status = "DONE",
            pumpNumber = "4", fuelGrade = "Regular", serviceLevel = "Self", pricePerGallon = 4.0,
            gallons = 10.0, totalPurchase = 40.0, invoice = "inv", auth = "auth"
        )
    }
}
