package com.rallara.consumer.android.base.data.datasource

import android.content.Context
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.utils.ValueSupplier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Base data source for any remote data source (e.g. for data over network)
 *
 * @param isNetworkAvailableBlock Flag indicating if a network connection is available.
 * @param appContext Application context.
 * @param ioDispatcher Kotlin coroutine dispatcher the requests run on.
 */
abstract class BaseDataSourceRemote constructor(
    private val isNetworkAvailableBlock: () -> Boolean,
    private val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {

    companion object {
        const val HTTP_STATUS_CODE_NOT_FOUND = 404
    }

    /**
     * Check if network connection available. Throw exception if not.
     */
    private fun checkForNetworkConnection() {
        // Runs inside tryRequest's try block. The catch passes this exception through valueOf
        // unchanged, so the reason stays NETWORK_ERROR.
        if (!isNetworkAvailableBlock()) throw DomainException.networkError()
    }

    /**
     * Wraps an API request in standard error handling for a single domain exception response.
     *
     * @param T The desired return of the request.
     * @param requestBlock The request to run.
     *
     * @return [T]
     */
    suspend fun <T> tryRequest(requestBlock: suspend () -> T): T = withContext(ioDispatcher) {
        // The network check runs first, so requestBlock never starts while offline.
        return@withContext try {
            checkForNetworkConnection()
            requestBlock()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Every failure is logged before mapping, including DomainExceptions raised inside
            // this block.
            Timber.e(throwable)
            throw when (throwable) {
                is ApiClientException -> {
                    // A 404 status maps to NOT_FOUND. Any other ApiClientException status, for
                    // example 500, maps to HTTP_ERROR.
                    when (throwable.statusCode) {
                        HTTP_STATUS_CODE_NOT_FOUND -> DomainException.notFound(throwable)
                        else -> DomainException.httpError(throwable)
                    }
                }
                else -> DomainException.valueOf(throwable)
            }
        }
    }

    /**
     * Wraps functional body in a check for a user uuid.
     *
     * @param T The desired return of the request.
     * @param userUuidSupplier Supplier of the user uuid.
     * @param requestBlock Request block.
     *
     * @return [T]
     */
    suspend fun <T> tryUserRequiredRequest(
        userUuidSupplier: ValueSupplier<String?>,
        requestBlock: suspend (String) -> T,
    ): T =
        tryRequest {
            // The supplier is called after the network check. If it throws, the error is logged
            // and mapped like any request failure.
            val userUuid: String? = userUuidSupplier.get()
            // Null, empty and whitespace-only ids fail here, and valueOf rethrows the result as
            // MALFORMED_USER_ID.
            if (userUuid.isNullOrBlank()) throw DomainException.malformedUserId()
            return@tryRequest requestBlock(userUuid)
        }
}
