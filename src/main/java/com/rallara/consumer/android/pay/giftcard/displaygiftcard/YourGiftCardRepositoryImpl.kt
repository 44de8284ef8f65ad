/*
 * Polls the mobile UI API for one gift card payment transaction until it is no longer pending,
 * then returns it or fails. fetchGiftCardAsync runs the polling loop in a coroutine on the IO
 * dispatcher, and each RxJava request blocks that thread until it finishes. The retry count and
 * delay are read once from ConfigProvider when the repository is built. TransactionStatus maps the
 * server's status string to the value that decides whether to poll again and what the final result
 * is.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.mobile_ui_client.model.PaymentTransactionResponse
import io.reactivex.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class YourGiftCardRepositoryImpl(
    private val timeoutSeconds: Long = TIMEOUT_SECONDS,
    private val mobileUiClient: MobileUIApiClient,
    private val appMonitor: AppMonitor,
    private val ioScheduler: Scheduler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    configProvider: ConfigProvider
) : YourGiftCardRepository {

    /**
     * The config value is in seconds, so 2 becomes a 2000 ms wait before each attempt after the
     * first.
     */
    private val requestDelayMillis = TimeUnit.SECONDS.toMillis(configProvider.pwGCPollingRetryDelayInSeconds.toLong())
    /**
     * This caps the total number of attempts, not the extra ones: with 3 there are at most three
     * fetches and two waits. The do-while still makes one attempt if the value is zero or less.
     */
    private val numRetries = configProvider.pwGCPollingNumRetries

    /**
     * Returns a deferred gift card (aka payment transaction) once it is fetched
     *
     * The transaction is polled until its status is no longer pending or the configured number of retries is used up.
     *
     * @throws MalformedTransactionIdException If the transaction id is null or blank
     * @throws BadTransactionStatusException If the gift card's status is not complete or the transaction is not found
     * @throws NullPaymentTransactionResponseException If the gift card response is null
     */
    override fun fetchGiftCardAsync(coroutineScope: CoroutineScope, transactionId: String?): Deferred<PaymentTransactionResponse> =
        coroutineScope.async(ioDispatcher) {
            if (transactionId.isNullOrBlank()) {
                throw MalformedTransactionIdException(
                    transactionId
                )
            }
            var response: PaymentTransactionResponse? = null
            var status: TransactionStatus
            var retryAttempt = 0

            do {
                // Cancellation is checked before and after the wait, so a cancelled caller does
                // not start another request.
                if (retryAttempt > 0) {
                    coroutineContext.ensureActive()
                    delay(requestDelayMillis)
                    Timber.d("$TAG: Waiting $requestDelayMillis milliseconds before retrying (retryAttempt: $retryAttempt)")
                    coroutineContext.ensureActive()
                }

                // With no network the attempt is skipped but still counted, so time spent offline
                // uses up retries.
                if (appMonitor.isNetworkAvailable()) {
                    try {
                        Timber.d("$TAG: Fetching gift card- attempt $retryAttempt")
                        val fetch = mobileUiClient
                            .giftCardTransaction(transactionId)
                            .subscribeOn(ioScheduler)
                            .observeOn(ioScheduler)
                            .timeout(timeoutSeconds, TimeUnit.SECONDS)
                        // Blocks the current (io) thread until the request completes
                        response = fetch.singleOrError().blockingGet()

                    } catch (e: ApiClientException) {
                        // A 404 stops polling at once. Any other API error is only logged, and the
                        // loop tries again.
                        if (e.statusCode == HttpURLConnection.HTTP_NOT_FOUND)
                            throw BadTransactionStatusException()
                        Timber.d(e, "$TAG: Network error (retryAttempt: $retryAttempt)")
                    } catch (e: Exception) {
                        Timber.d(e, "$TAG: Network error (retryAttempt: $retryAttempt)")
                    }
                }
                // A null response, or a status name missing from the map, counts as PENDING.
                // response keeps the last successful result, so an attempt that fails afterwards
                // reuses that result's status.
                status = (response?.transactionStatus?.let { TransactionStatus.SERVER_NAME_TO_TRANSACTION_STATUS[it] }
                    ?: TransactionStatus.PENDING)
                retryAttempt++
            } while (status == TransactionStatus.PENDING && retryAttempt < numRetries)

            coroutineContext.ensureActive()

            // This is reached when every attempt threw or was skipped while offline.
            response ?: throw NullPaymentTransactionResponseException()

            // FAILED ends here, and so does PENDING when retries run out.
            if (status != TransactionStatus.COMPLETE)
                throw BadTransactionStatusException()
            else
                response
        }

    companion object {
        const val TAG: String = "YourGiftCardRepository"
        const val TIMEOUT_SECONDS: Long = 3L
    }

    class BadTransactionStatusException: Exception()
    class NullPaymentTransactionResponseException: Exception()
    class MalformedTransactionIdException(val transactionId: String?): Exception()

    enum class TransactionStatus(private val serverName: kotlin.String) {
        COMPLETE("COMPLETE"),
        FAILED("FAILED"),
        PENDING("PENDING");

        companion object {
            /**
             * Keys must match exactly, so an unknown name or a different letter case looks up
             * null.
             */
            val SERVER_NAME_TO_TRANSACTION_STATUS = values().associateBy { it.serverName }
        }
    }

}
