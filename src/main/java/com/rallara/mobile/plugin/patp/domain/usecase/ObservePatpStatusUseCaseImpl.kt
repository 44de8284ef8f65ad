package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Which transaction to watch, and the statuses that end the watch. */
data class PatpStatusQuery(val transactionId: String, val finalStatuses: List<PatpTransactionStatus>)

/** A pay-at-the-pump transaction as the server reports it. */
data class PatpTransactionDetails(val transaction: Transaction) {
    data class Transaction(val status: PatpTransactionStatus)
}

/** The transaction of the given id. */
interface GetPatpTransactionUseCase : SuspendAction<String, PatpTransactionDetails>

/** The statuses of a transaction as they are polled, until one of the final statuses is reached. */
interface ObservePatpStatusUseCase {
    fun observe(query: PatpStatusQuery): Flow<PatpTransactionStatus>
}

class ObservePatpStatusUseCaseImpl(
    val getPatpTransactionUseCase: GetPatpTransactionUseCase,
    private val maxAttempts: Int = 60,
    private val delayMillis: Long = 3000,
) : ObservePatpStatusUseCase {
    override fun observe(query: PatpStatusQuery): Flow<PatpTransactionStatus> = flow {
        pollPatpStatus(maxAttempts, { isListed(query, it) }, delayMillis) { fetchStatus(query) }
    }
}

/**
 * Any failure of the transaction fetch propagates to the caller, which decides whether to retry.
 */
private suspend fun ObservePatpStatusUseCaseImpl.fetchStatus(query: PatpStatusQuery): PatpTransactionStatus =
    getPatpTransactionUseCase(query.transactionId).transaction.status

// A missing status (failed fetch) is never listed.
private fun ObservePatpStatusUseCaseImpl.isListed(query: PatpStatusQuery, status: PatpTransactionStatus?): Boolean = status in query.finalStatuses

// Fetches until onStatus accepts a status or maxAttempts is reached; failed fetches are logged and emit nothing.
private suspend fun FlowCollector<PatpTransactionStatus>.pollPatpStatus(
    maxAttempts: Int,
    onStatus: suspend (status: PatpTransactionStatus?) -> Boolean,
    delayMillis: Long,
    fetchStatus: suspend () -> PatpTransactionStatus
) {
    var continuePolling = true
    var attempt = 1
    // On the final attempt onStatus is never consulted. With maxAttempts of 1 or less, exactly one
    // fetch runs.
    while (continuePolling) {
        // A failed fetch becomes a null status, which is still passed to onStatus.
        kotlin.runCatching { fetchStatus() }
            .onFailure { it.printStackTrace() }
            .getOrNull()
            .let { status ->
                continuePolling = if (attempt < maxAttempts) !onStatus(status) else false
                status?.let { emit(it) }
            }
        // The delay also runs after the last fetch, so completion lags by delayMillis.
        attempt++
        delay(delayMillis)
    }
}
