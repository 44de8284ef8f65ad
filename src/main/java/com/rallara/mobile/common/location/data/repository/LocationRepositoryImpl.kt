/*
 * Sends location requests to either the real or the mock data source, picking one on each call
 * from the mock source's isEnabled flag. Reading and updating mock settings always goes to the
 * mock source. A flow that has already been returned stays tied to the source chosen when it was
 * requested, even if the flag changes later.
 */
package com.rallara.mobile.common.location.data.repository

import com.rallara.mobile.common.location.data.datasource.LocationDataSource
import com.rallara.mobile.common.location.data.datasource.MockLocationDataSource
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class LocationRepositoryImpl(
    private val locationDataSource: LocationDataSource,
    private val mockLocationDataSource: MockLocationDataSource,
) : LocationRepository {
    /**
     * Only the selected source is registered. The other one receives no registration call.
     */
    override suspend fun registerForLocationEvents() {
        if (!mockLocationDataSource.isEnabled) {
            locationDataSource.registerForLocationEvents()
        } else {
            mockLocationDataSource.registerForLocationEvents()
        }
    }

    /**
     * The source flows hold nullable values. Here transform drops the nulls, so collectors only
     * receive real LocationData values.
     */
    override suspend fun observeLocationUpdates(): Flow<LocationData> =
        if (!mockLocationDataSource.isEnabled) {
            locationDataSource.locationStateFlow
        } else {
            mockLocationDataSource.locationUpdates()
        }.transform { value ->  value?.let { emit(it) } }

    /**
     * This reads the current value once and skips the null filter. It can therefore return null
     * before any location has been stored.
     */
    override suspend fun lastKnownLocation() =
        if (!mockLocationDataSource.isEnabled) {
            locationDataSource.locationStateFlow
        } else {
            mockLocationDataSource.locationUpdates()
        }.value


    override suspend fun getMockLatitude(): Double = mockLocationDataSource.getLatitude()

    override suspend fun isMockMoving(): Boolean = mockLocationDataSource.isMoving

    override suspend fun updateMockSettings(
        enabled: Boolean?,
        latitude: Double?,
        longitude: Double?,
        moving: Boolean?,
        speed: Double?
    ) =
        mockLocationDataSource.setMockLocation(enabled, latitude, longitude, moving, speed)

    override suspend fun getMockLongitude(): Double = mockLocationDataSource.getLongitude()

    override suspend fun getMockSpeed(): Double = mockLocationDataSource.getSpeed()

    override suspend fun isMockEnabled(): Boolean = mockLocationDataSource.isEnabled
}
