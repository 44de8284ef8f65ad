package com.rallara.mobile.common.location.data.repository

import datasource.LocationDataSource
import datasource.MockLocationDataSource
import domain.LocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import model.Location

/**
 * Routes every location call to either the real or the mock data source, re-checking the mock
 * source's enabled flag on each call rather than caching it.
 */
class LocationRepositoryImpl(
    private val locationDataSource: LocationDataSource,
    private val mockLocationDataSource: MockLocationDataSource,
) : LocationRepository {
    override suspend fun registerForLocationEvents() {
        if (!mockLocationDataSource.isEnabled()) {
            locationDataSource.registerForLocationEvents()
        } else {
            mockLocationDataSource.registerForLocationEvents()
        }
    }

    override suspend fun observeLocationUpdates(): Flow<Location> =
        if (!mockLocationDataSource.isEnabled()) {
            locationDataSource.locationUpdates()
        } else {
            mockLocationDataSource.locationUpdates()
        }.transform { value ->  value?.let { emit(it) } }

    /**
     * Reads the current value of the same update stream instead of waiting, so it can be null
     * before the first fix arrives.
     */
    override suspend fun lastKnownLocation() =
        if (!mockLocationDataSource.isEnabled()) {
            locationDataSource.locationUpdates()
        } else {
            mockLocationDataSource.locationUpdates()
        }.value


    override suspend fun getMockAccuracy(): Double = mockLocationDataSource.getAccuracy()

    override suspend fun isMockFixAvailable(): Boolean = mockLocationDataSource.isFixAvailable()

    override suspend fun setMockLocation(
        enabled: Boolean?,
        latitude: Double?,
        longitude: Double?,
        hasAccuracy: Boolean?,
        accuracy: Double?
    ) =
        mockLocationDataSource.setLocation(enabled, latitude, longitude, hasAccuracy, accuracy)

    override suspend fun getMockBearing(): Double = mockLocationDataSource.getBearing()

    override suspend fun getMockSpeed(): Double = mockLocationDataSource.getSpeed()

    /**
     * This reports the mock source's flag, not whether device location is on.
     */
    override suspend fun isLocationEnabled(): Boolean = mockLocationDataSource.isEnabled()
}
