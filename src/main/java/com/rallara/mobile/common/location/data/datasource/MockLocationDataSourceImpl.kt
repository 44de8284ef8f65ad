/*
 * Holds a configurable fake location and publishes it through a StateFlow. setMockLocation must
 * enable the source first, or registerForLocationEvents and locationUpdates throw
 * IllegalStateException. When not moving, registration publishes one fixed point and returns. When
 * moving, it publishes a point whose latitude climbs every second until its coroutine is
 * cancelled.
 */
package com.rallara.mobile.common.location.data.datasource

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.rallara.mobile.common.location.domain.model.LocationData

internal class MockLocationDataSourceImpl : MockLocationDataSource {
    private var enabled = false
    private var moving = false
    /**
     * Starts as null, so collectors see null until registerForLocationEvents first publishes a
     * value.
     */
    private val locationFlow = MutableStateFlow<LocationData?>(null)
    private var latitude = 38.907200
    private var longitude = -77.036900
    private var speed = 20.0

    override suspend fun registerForLocationEvents() {
        check(enabled) {
            "Attempting to access mock data while disabled"
        }

        if (!moving) {
            locationFlow.value = LocationData(
                accuracy = 0.0,
                altitude = 0.0,
                course = 0.0,
                velocity = 0.0,
                location = LocationData.Point(
                    latitude,
                    longitude,
                ),
            )
        } else {
            // The simulated position advances from the configured latitude without changing it.
            var currentLatitude = latitude
            // Never exits on its own; cancelling the caller's coroutine ends it at the delay.
            // Longitude and speed are reread on each pass, so setMockLocation changes to them
            // apply on the next tick, while a new latitude waits for the next registration.
            while (true) {
                locationFlow.value = LocationData(
                    accuracy = 0.0,
                    altitude = 0.0,
                    course = 0.0,
                    velocity = speed,
                    location = LocationData.Point(
                        currentLatitude,
                        longitude,
                    ),
                )
                // With the default speed of 20.0, each one-second tick adds (20 / 111) * 0.001 ≈
                // 0.00018 to the latitude.
                currentLatitude += ((speed / 111) * 0.001)
                delay(1000L)
            }
        }
    }

    override fun locationUpdates(): StateFlow<LocationData?> {
        check(enabled) {
            "Attempting to access mock data while disabled"
        }

        return locationFlow
    }

    override fun getLongitude(): Double {
        return longitude
    }

    override fun getLatitude(): Double {
        return latitude
    }

    override fun getSpeed(): Double {
        return speed
    }

    override fun setMockLocation(
        enabled: Boolean?,
        latitude: Double?,
        longitude: Double?,
        moving: Boolean?,
        speed: Double?,
    ) {
        // A null argument leaves that setting unchanged, so callers can update fields one at a
        // time.
        enabled?.let { this.enabled = it }
        latitude?.let { this.latitude = it }
        longitude?.let { this.longitude = it }
        moving?.let { this.moving = it }
        speed?.let { this.speed = it }
    }

    override val isMoving: Boolean get() = moving
    override val isEnabled: Boolean get() = enabled
}
