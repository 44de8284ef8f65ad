package com.rallara.mobile.common.location.data.datasource

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.util.concurrent.Executor
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import o10.LocationProvider
import o10.LocationUpdatesCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import p10.LocationData
import w60.DispatcherProvider
import z60.AppLog

internal class LocationProviderImpl : LocationProvider, KoinComponent {
    private val locationClient by inject<FusedLocationProviderClient>()
    private val dispatcher = get<DispatcherProvider>().dispatcher()

    /**
     * Each collector starts its own location request; updates stop when that collector cancels or
     * the flow closes.
     */
    override fun locationUpdatesFlow(): Flow<LocationData> = callbackFlow {
        AppLog.log("Listen for Location Updates", "LocationProvider", 2)

        // Asks for high-accuracy fixes at a 1000 ms interval.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            1000L
        ).apply {
            // Fixes less than 3 metres from the last one are not delivered, so a stationary device
            // may emit nothing.
            setMinUpdateDistanceMeters(3.0f)
        }.build()

        // Callbacks run on the injected dispatcher rather than the main looper.
        val executor: Executor = dispatcher.asExecutor()
        val callback = LocationUpdatesCallback(this)
        locationClient.requestLocationUpdates(request, executor, callback)

        awaitClose {
            AppLog.log("Remove Location Updates", "LocationProvider", 2)
            // Unregistering the same callback instance is required, or the client keeps delivering
            // to a closed channel.
            locationClient.removeLocationUpdates(callback)
            cancel()
        }
    }
}
