/*
 * Returns the user's location as a UserLocationModel, letting only one lookup run at a time. A
 * stored fix is reused while it is within the throttle window; otherwise the provider is asked for
 * a new fix. The stored value starts as a marker location that is never returned, so a caller gets
 * null until a real fix exists. A provider failure yields null, while cancellation is passed on.
 */
package com.rallara.consumer.android.location.data.datasource

import android.location.Location

import androidx.annotation.VisibleForTesting

import com.google.android.gms.tasks.CancellationTokenSource
import com.rallara.consumer.android.location.data.mapper.toUserLocationModel
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import com.rallara.consumer.android.location.domain.model.UserLocationModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

class UserLocationDataSource internal constructor(
    private val locationProvider: UserLocationProvider,
    private val initialUnknownLocation: Location,
    private val currentTimeSupplier: () -> Long = { System.currentTimeMillis() },
) {
    companion object {
        /**
         * Reuse window: a fix with time 1_000 is reused while the clock reads 11_000 or less.
         */
        private const val DURATION_THROTTLE_USER_LOCATION_MILLIS = 10_000L
    }

    // Concurrent callers queue here, so a caller that waits behind a fresh request can reuse its
    // result instead of starting another.
    private val mutex = Mutex()

    // One token source is passed to every provider request.
    private val cancellationTokenSource = CancellationTokenSource()

    @VisibleForTesting
    internal var lastKnownUserLocation: Location? = initialUnknownLocation
        set(newUserLocation) {
            if (newUserLocation == null) Timber.d("newUserLocation is NULL while lastKnownUserLocation is $field - setting lastKnownUserLocation to NULL")
            field = newUserLocation
        }

    suspend fun currentUserLocation(): UserLocationModel? {
        mutex.withLock {
            Timber.d("loadCurrentUserLocationSync()")

            val latestLocation = lastKnownUserLocation

            // A saved location that is recent enough is reused instead of requesting a new one
            val shouldUsePreviouslySavedLocation = latestLocation != initialUnknownLocation &&
                    latestLocation != null &&
                    latestLocation.time + DURATION_THROTTLE_USER_LOCATION_MILLIS >= currentTimeSupplier()

            if (shouldUsePreviouslySavedLocation) {
                Timber.d("Using previously saved location")
            } else {
                // Used only to log how long the request took.
                val startTime = currentTimeSupplier()
                // A failed provider call is logged and yields null; cancellation is propagated.
                runCatching {
                    locationProvider.getCurrentLocation(
                        cancellationTokenSource,
                    )
                }.onSuccess { userLocation ->
                    lastKnownUserLocation = userLocation
                    Timber.d("time:${currentTimeSupplier() - startTime} userLocation: $userLocation")
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    Timber.e(error, "Failed to get current user location")
                    // Leaves the stored location unchanged; returning here still releases the
                    // mutex.
                    return null
                }
            }

            // Filters out the marker so that a location that was never fetched becomes null
            // instead of a model.
            return lastKnownUserLocation
                ?.takeUnless { it == initialUnknownLocation }
                ?.toUserLocationModel()
        }
    }
}
