/*
 * Turns Play Services fused location updates into a cold Kotlin Flow. Each collection of
 * locationUpdatesFlow builds its own high-accuracy request and registers a fresh callback, with
 * results delivered on Dispatchers.Default. That callback stays registered until the collector
 * stops, when awaitClose unregisters it.
 */
package com.rallara.mobile.common.location.data.datasource

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.Executor
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LocationProviderImpl : LocationProvider, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so the client must be registered in the graph
     * before the flow is first collected.
     */
    private val locationClient by inject<FusedLocationProviderClient>()
    private val dispatcher = Dispatchers.Default

    override fun locationUpdatesFlow(): Flow<LocationData> = callbackFlow {
        Logger.log("Listen for Location Updates", "LocationProvider")

        // Asks for an update roughly every 1000 ms, and the 3 m minimum distance holds updates
        // back until the device has moved at least that far.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            1000L
        ).apply {
            setMinUpdateDistanceMeters(3.0f)
        }.build()

        // Callbacks run on the default dispatcher rather than the main looper.
        val executor: Executor = dispatcher.asExecutor()
        // The callback is handed this flow's producer scope, and the same instance is passed to
        // removeLocationUpdates on close.
        val callback = LocationUpdatesCallback(this)
        locationClient.requestLocationUpdates(request, executor, callback)

        awaitClose {
            Logger.log("Remove Location Updates", "LocationProvider")
            locationClient.removeLocationUpdates(callback)
            cancel()
        }
    }
}
