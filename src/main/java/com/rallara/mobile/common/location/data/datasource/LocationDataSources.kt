package com.rallara.mobile.common.location.data.datasource

import com.rallara.mobile.common.location.domain.model.LocationData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The device's fixes, once location permission is granted. */
interface LocationDataSource {
    val locationStateFlow: StateFlow<LocationData?>
    suspend fun registerForLocationEvents()
}

/** Fixes made up from settings, for trying the app anywhere. */
interface MockLocationDataSource {
    suspend fun registerForLocationEvents()
    fun locationUpdates(): StateFlow<LocationData?>
    fun getLongitude(): Double
    fun getLatitude(): Double
    fun getSpeed(): Double
    fun setMockLocation(enabled: Boolean?, latitude: Double?, longitude: Double?, moving: Boolean?, speed: Double?)
    val isMoving: Boolean
    val isEnabled: Boolean
}

/** The platform's location updates as a flow. */
interface LocationProvider {
    fun locationUpdatesFlow(): Flow<LocationData>
}

/** Sends each fix that the fused location client delivers into the flow's channel. */
class LocationUpdatesCallback(private val channel: SendChannel<LocationData>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.locations.forEach {
            channel.trySend(
                LocationData(
                    it.accuracy.toDouble(),
                    it.altitude,
                    it.bearing.toDouble(),
                    it.speed.toDouble(),
                    LocationData.Point(it.latitude, it.longitude),
                )
            )
        }
    }
}
