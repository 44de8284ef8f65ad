package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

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
