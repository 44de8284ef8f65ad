/*
 * Checks ObservePatpStatusUseCaseImpl's polling with a use case that answers queued statuses in
 * order, one per fetch, and throws when the entry is null. Each test collects the whole flow with
 * toList, so it ends only if the flow completes on its own. The query's list makes FUELING final,
 * and the delay is 1 ms.
 */
package com.rallara.mobile.plugin.patp

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus.FUELING
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus.PUMP_RESERVED
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus.RESERVING_PUMP
import com.rallara.mobile.plugin.patp.domain.usecase.GetPatpTransactionUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCaseImpl
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery
import com.rallara.mobile.plugin.patp.domain.usecase.PatpTransactionDetails
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Pay at the pump: polling a transaction's status until a final one. */
class ObservePatpStatusUseCaseTest {
    /** Answers the queued statuses one per fetch; a null fails that fetch. */
    private class Transactions(vararg statuses: PatpTransactionStatus?) : GetPatpTransactionUseCase {
        /**
         * Kept readable so a test can see which statuses were never fetched.
         */
        val queue = ArrayDeque(statuses.toList())
        override suspend fun invoke(param: String) =
            PatpTransactionDetails(PatpTransactionDetails.Transaction(queue.removeFirst() ?: error("offline")))
    }

    private val query = PatpStatusQuery("t-1", listOf(FUELING))

    @Test
    fun skipsFailedFetchesAndStopsAtAFinalStatus() = runBlocking {
        val transactions = Transactions(RESERVING_PUMP, null, FUELING, PUMP_RESERVED)
        // The failed fetch emits nothing, and polling goes on to the next entry.
        val statuses = ObservePatpStatusUseCaseImpl(transactions, delayMillis = 1).observe(query).toList()
        assertEquals(listOf(RESERVING_PUMP, FUELING), statuses)
        // PUMP_RESERVED still being queued shows that no fetch happened after FUELING.
        assertEquals(listOf(PUMP_RESERVED), transactions.queue.toList())
    }

    @Test
    fun stopsAfterTheLastAttempt() = runBlocking {
        // With two fetches allowed, the flow ends after RESERVING_PUMP and PUMP_RESERVED, neither
        // of them final, and FUELING is never fetched.
        val statuses = ObservePatpStatusUseCaseImpl(Transactions(RESERVING_PUMP, PUMP_RESERVED, FUELING), 2, 1).observe(query).toList()
        assertEquals(listOf(RESERVING_PUMP, PUMP_RESERVED), statuses)
    }
}
