/*
 * Drives PatpPumpObservabilityUseCaseImpl against a fake PayAtThePumpRepository whose
 * poolingStatus hands out queued statuses in order and counts its calls. Invoking the use case
 * with an offer id gives a Flow, which is collected to a list, so collection only returns once the
 * flow completes. The tests check that consecutive equal statuses come out once, that the flow
 * ends on RECEIPT_DETAILS_AVAILABLE or STOP_POLLING, and that no poll is made after the ending
 * status.
 */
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Pay at the pump: fuelling, through the domain use case. */
class PatpUseCasesTest {

    /** Answers from fixed data; polling returns the queued statuses one per call. */
    private class Repo(vararg statuses: PatpPumpTransactionStatus) : PayAtThePumpRepository {
        /**
         * The queue is consumed front first, and removeFirst throws once it is empty, so polling
         * past the queued statuses would fail the test with an exception.
         */
        val polls = ArrayDeque(statuses.toList())
        /**
         * Counts every poll, including those whose status the flow drops as a repeat.
         */
        var pollCount = 0

        /**
         * Each unused repository operation throws, so a test fails if the use case reaches for
         * anything but polling.
         */
        override suspend fun fetchPumpOptions(offerUuid: String): PatpPumpDetails = error("not used")
        override suspend fun reservePump(payload: PumpReservePayload): PumpReserve = error("not used")
        override suspend fun poolingStatus(offerUuid: String): PumpPolling {
            pollCount++
            return PumpPolling(polls.removeFirst(), pumpId = "p1", pumpNumber = "4")
        }
        override suspend fun cancelPump(offerUuid: String): PatpPumpCancel = error("not used")
        override suspend fun fetchReceipt(offerUuid: String): PatpReceiptData = error("not used")
    }

    @Test
    fun fuellingPollsUntilTheReceiptIsAvailable() = runBlocking {
        // The trailing FUELING is queued after the receipt status so that any extra poll would be
        // seen in the result and in the poll count.
        val repo = Repo(FUELING, FUELING, RECEIPT_DETAILS_AVAILABLE, FUELING)
        val seen = PatpPumpObservabilityUseCaseImpl(repo, Dispatchers.IO)("offer-1").toList()
        // Repeated snapshots are dropped; the stream ends with the receipt status.
        assertEquals(listOf(FUELING, RECEIPT_DETAILS_AVAILABLE), seen.map { it.status })
        // Three polls: FUELING is emitted, the second FUELING is dropped as a repeat, and
        // RECEIPT_DETAILS_AVAILABLE is emitted and ends the flow, leaving the last FUELING unread.
        assertEquals(3, repo.pollCount)
    }

    @Test
    fun fuellingStopsOnStopPolling() = runBlocking {
        // STOP_POLLING comes first, so a flow that kept polling would also emit the FUELING queued
        // behind it.
        val repo = Repo(STOP_POLLING, FUELING)
        val seen = PatpPumpObservabilityUseCaseImpl(repo, Dispatchers.IO)("offer-1").toList()
        assertEquals(listOf(STOP_POLLING), seen.map { it.status })
    }
}
