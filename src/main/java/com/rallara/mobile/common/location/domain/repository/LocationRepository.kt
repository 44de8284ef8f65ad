package com.rallara.mobile.common.location.domain.repository

import com.rallara.mobile.common.location.domain.model.LocationData
import kotlinx.coroutines.flow.Flow

/** The device's location, from the device or, when the mock is enabled, from the mock settings. */
interface LocationRepository {
    suspend fun registerForLocationEvents()
    suspend fun observeLocationUpdates(): Flow<LocationData>
    suspend fun lastKnownLocation(): LocationData?
    suspend fun getMockLatitude(): Double
    suspend fun isMockMoving(): Boolean
    suspend fun updateMockSettings(enabled: Boolean?, latitude: Double?, longitude: Double?, moving: Boolean?, speed: Double?)
    suspend fun getMockLongitude(): Double
    suspend fun getMockSpeed(): Double
    suspend fun isMockEnabled(): Boolean
}
