/*
 * Polls the repository for a pump's status on the IO dispatcher and streams each PumpPolling
 * snapshot through a channel-backed flow. The loop sends a snapshot, waits 250 ms and asks again.
 * It stops on STOP_POLLING, on RECEIPT_DETAILS_AVAILABLE, or once more than thirty minutes have
 * passed, sending one final snapshot and closing the channel. Each collection runs its own loop
 * and clock.
 */
package com.rallara.consumer.android.patp.domain.usecase

import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpPolling
import com.rallara.consumer.android.patp.domain.repository.PayAtThePumpRepository
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

class PatpPumpObservabilityUseCaseImpl(private val repository: PayAtThePumpRepository, @IoDispatcher private val ioDispatcher: CoroutineDispatcher) : PatpPumpObservabilityUseCase {

    override suspend fun invoke(param: String): Flow<PumpPolling> {
        // Repeated snapshots are dropped, and a slow collector gets only the latest one.
        return channelFlow<PumpPolling> {
            // Taken once when collection starts, so the timeout counts from here rather than from
            // each request.
            val now = Date()
            withContext(ioDispatcher) { //we are in the IO thread
                while (true) {
                    if (isClosedForSend) return@withContext  //if the channel is closed the whole function can be interrupted
                    val pumpPolling = repository.poolingStatus(param)
                    val status = pumpPolling.status
                    // Because now lies in the past, the helper returns a negative count and abs
                    // turns it into elapsed seconds; after 31 minutes that is 1,860, which is over
                    // 1,800 and triggers the timeout branch.
                    val differenceInSeconds: Long = abs(now.differenceInSecondsFromNow())
                    // The timeout is checked first, so after thirty minutes even a terminal status
                    // is replaced by ERROR_POLLING.
                    when {
                        // polling has been running for too long
                        differenceInSeconds > THIRTY_MINUTES_IN_SECONDS -> {
                            send(pumpPolling.copy(status = PatpPumpTransactionStatus.ERROR_POLLING))
                            close()
                            return@withContext
                        }
                        status == PatpPumpTransactionStatus.STOP_POLLING -> {
                            send(pumpPolling)
                            close()
                            return@withContext
                        }
                        status == PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE -> {
                            send(pumpPolling.copy(status = PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE))
                            close()
                            return@withContext
                        }
                        else -> {
                            send(pumpPolling)
                        }
                    }

                    // Reached only after a non-terminal snapshot, so requests are spaced 250 ms
                    // apart plus the time the repository call takes.
                    delay(DELAY_BETWEEN_RETRIES)
                }
            }
        }.distinctUntilChanged().conflate()
    }

    companion object {
        private const val DELAY_BETWEEN_RETRIES = 250L
        private const val MAXIMUM_RETRIES: Long = 4
        private const val THIRTY_MINUTES_IN_SECONDS: Int = 30 * 60
    }
}
