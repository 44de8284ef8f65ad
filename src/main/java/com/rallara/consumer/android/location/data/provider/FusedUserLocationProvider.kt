/*
 * Turns the fused location client's callback-based Task calls into suspend functions that return
 * either a fresh high-accuracy fix or the last cached location. Each call suspends in a
 * cancellable continuation and resumes once, with the location on success or with the exception on
 * failure. Errors thrown while starting the request, such as SecurityException when location
 * permission is missing, are delivered the same way.
 */
package com.rallara.consumer.android.location.data.provider

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FusedUserLocationProvider(private val fusedLocationClient: FusedLocationProviderClient) :
    UserLocationProvider {

    /**
     * The caller owns the token source, so only the caller can cancel the Play Services request;
     * the handler below just logs when that happens.
     */
    private suspend fun getCurrentLocationInternal(
        cancellationTokenSource: CancellationTokenSource
    ): Location? =
        suspendCancellableCoroutine { cont ->
            try {
                cancellationTokenSource.token.onCanceledRequested {
                    Timber.d("getCurrentLocation cancellationToken - onCanceledRequested")
                }
                // Listeners run on the main-thread executor. A null location counts as success and
                // reaches the caller as null.
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                        Timber.d("getCurrentLocation - success $location")
                        cont.resume(location)
                    }.addOnFailureListener {
                        Timber.d(
                            it,
                            ERROR_MESSAGE_GENERIC_EXCEPTION_CURRENT_LOCATION
                        )
                        cont.resumeWithException(it)
                    }
            } catch (securityException: SecurityException) {
                Timber.d(
                    securityException,
                    ERROR_MESSAGE_SECURITY_EXCEPTION_CURRENT_LOCATION
                )
                cont.resumeWithException(securityException)
            } catch (throwable: Exception) {
                Timber.d(throwable, ERROR_MESSAGE_GENERIC_EXCEPTION_CURRENT_LOCATION)
                cont.resumeWithException(throwable)
            }

            // Fires when the awaiting coroutine is cancelled and only logs, so the location task
            // keeps running unless the token source is also cancelled.
            cont.invokeOnCancellation {
                Timber.d(it, CANCELLED_MESSAGE_CURRENT_LOCATION)
            }
        }

    /**
     * Same bridge as above for the cached location, which takes no token and may be null when no
     * recent fix exists.
     */
    private suspend fun getLastLocationInternal(): Location? =
        suspendCancellableCoroutine { cont ->
            try {
                fusedLocationClient.lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                    Timber.d("getLastLocation - success $location")
                    cont.resume(location)
                }.addOnFailureListener {
                    Timber.d(
                        it,
                        ERROR_MESSAGE_GENERIC_EXCEPTION_LAST_LOCATION
                    )
                    cont.resumeWithException(it)
                }
            } catch (securityException: SecurityException) {
                Timber.d(
                    securityException,
                    ERROR_MESSAGE_SECURITY_EXCEPTION_LAST_LOCATION
                )
                cont.resumeWithException(securityException)
            } catch (throwable: Exception) {
                Timber.d(throwable, ERROR_MESSAGE_GENERIC_EXCEPTION_LAST_LOCATION)
                cont.resumeWithException(throwable)
            }

            cont.invokeOnCancellation {
                Timber.d(it, CANCELLED_MESSAGE_LAST_LOCATION)
            }
        }

    /**
     * Both public methods just delegate, so their Location? return types are inferred from the
     * private helpers.
     */
    override suspend fun getCurrentLocation(
        cancellationTokenSource: CancellationTokenSource
    ) = getCurrentLocationInternal(cancellationTokenSource)

    override suspend fun getLastLocation() = getLastLocationInternal()

    companion object {
        // Public, unlike the other messages, so code outside this class can use them; the text
        // matches the private generic messages.
        const val ERROR_MESSAGE_FETCH_CURRENT_LOCATION =
          "Exception occurred while getting currentLocation"
        private const val ERROR_MESSAGE_GENERIC_EXCEPTION_CURRENT_LOCATION =
          "Exception occurred while getting currentLocation"
        private const val ERROR_MESSAGE_SECURITY_EXCEPTION_CURRENT_LOCATION =
          "Exception occurred while getting currentLocation - no location permissions"
        private const val ERROR_MESSAGE_GENERIC_EXCEPTION_LAST_LOCATION =
          "Exception occurred while getting lastLocation"
        private const val ERROR_MESSAGE_SECURITY_EXCEPTION_LAST_LOCATION =
          "Exception occurred while getting lastLocation - no location permissions"
        private const val CANCELLED_MESSAGE_CURRENT_LOCATION = "Getting currentLocation was cancelled"
        private const val CANCELLED_MESSAGE_LAST_LOCATION =
          "Getting lastLocation was cancelled"
        const val ERROR_MESSAGE_FETCH_LAST_LOCATION =
          "Exception occurred while getting lastLocation"
    }
}
