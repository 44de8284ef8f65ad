/*
 * Serves a fake device location as a StateFlow, usable only while the enabled flag in the
 * key-value store is true. The enabled flag, latitude and longitude are kept in that store, while
 * the active flag and speed live only in this instance's memory. updateMockSettings changes them,
 * and emitMockLocations then publishes either one stationary fix or, when active, a new fix every
 * second moving north. getLocationState and emitMockLocations throw IllegalStateException unless
 * mock is enabled first.
 */
package com.rallara.mobile.common.location.data.repository

import bg0.StorageKVStore
import c80.LocationInfo
import d80.MockLocationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MockLocationRepositoryImpl(
    private val storageKVStore: StorageKVStore,
) : MockLocationRepository {
    /**
     * Starts null, so collectors see no fix until emitMockLocations first publishes one.
     */
    private val locationFlow = MutableStateFlow<LocationInfo?>(null)
    /**
     * Active flag and speed are not persisted, so a new instance starts inactive at speed 20.0.
     */
    private var mockActive = false
    private var mockSpeed = 20.0

    override suspend fun emitMockLocations() {
        val enabled = storageKVStore.getBoolean(KEY_MOCK_LOCATION_ENABLED, false)

        if (!enabled) throw IllegalStateException("Attempting to access mock data while disabled")

        // The active branch never returns; it suspends until the calling coroutine is cancelled,
        // and it does not re-check mockActive.
        if (mockActive) {
            // Latitude is read from storage once, while longitude is re-read on each tick.
            var currentLatitude = getMockLatitude()

            while (true) {
                locationFlow.value = LocationInfo(
                    0.0,
                    0.0,
                    0.0,
                    mockSpeed,
                    LocationInfo.Coordinate(
                        currentLatitude,
                        getMockLongitude()
                    )
                )

                // Speed is read on each tick, so a new speed applies from the next step. For
                // example, speed 20 adds 20/111*0.001 ≈ 0.00018 degrees per second.
                currentLatitude += mockSpeed/111 * 0.001
                delay(1000L) // Emit every second
            }
        } else {
            // When inactive, publishes a single fix at the stored coordinates with speed 0.0, then
            // returns.
            locationFlow.value = LocationInfo(
                0.0,
                0.0,
                0.0,
                0.0,
                LocationInfo.Coordinate(
                    getMockLatitude(),
                    getMockLongitude()
                )
            )
        }
    }

    override fun getLocationState(): StateFlow<LocationInfo?> {
        val enabled = storageKVStore.getBoolean(KEY_MOCK_LOCATION_ENABLED, false)

        if (!enabled) throw IllegalStateException("Attempting to access mock data while disabled")

        return locationFlow
    }

    override fun getMockLongitude(): Double {
        return storageKVStore.getDouble(
            DEFAULT_MOCK_LONGITUDE,
            KEY_MOCK_LONGITUDE,
        )
    }

    override fun getMockLatitude(): Double {
        return storageKVStore.getDouble(
            DEFAULT_MOCK_LATITUDE,
            KEY_MOCK_LATITUDE
        )
    }

    override fun getMockSpeed(): Double {
        return mockSpeed
    }

    override fun isMockEnabled(): Boolean {
        return storageKVStore.getBoolean(KEY_MOCK_LOCATION_ENABLED, false)
    }

    /**
     * A null argument leaves that setting unchanged.
     */
    override fun updateMockSettings(
        enabled: Boolean?,
        latitude: Double?,
        longitude: Double?,
        active: Boolean?,
        speed: Double?
    ) {
        enabled?.let {
            storageKVStore.putBoolean(KEY_MOCK_LOCATION_ENABLED, it)
        }

        latitude?.let {
            storageKVStore.putDouble(it, KEY_MOCK_LATITUDE)
        }

        longitude?.let {
            storageKVStore.putDouble(it, KEY_MOCK_LONGITUDE)
        }
        active?.let {
            mockActive = it
        }

        speed?.let {
            mockSpeed = it
        }
    }

    override fun isMockActive(): Boolean {
        return mockActive
    }

    private companion object {
        const val KEY_MOCK_LOCATION_ENABLED = "mock_location_enabled"
        const val KEY_MOCK_LATITUDE = "mock_location_latitude"
        const val KEY_MOCK_LONGITUDE = "mock_location_longitude"
        const val DEFAULT_MOCK_LATITUDE = 38.9072 // Washington DC defaults
        const val DEFAULT_MOCK_LONGITUDE = -77.0369
    }
}
