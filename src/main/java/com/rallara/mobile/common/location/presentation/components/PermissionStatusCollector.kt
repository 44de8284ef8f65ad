/*
 * Turns each background-location permission status emitted by the flow into a start or stop call
 * on the geofence manager.
 */
package com.rallara.mobile.common.location.presentation.components

import com.rallara.mobile.common.permissions.model.PermissionStatus

import com.rallara.consumer.android.geofence.GeofenceManager

import kotlinx.coroutines.flow.FlowCollector

class PermissionStatusCollector(
    private val geofenceTracker: GeofenceManager
) : FlowCollector<PermissionStatus> {
    override suspend fun emit(value: PermissionStatus) {
        // Only GRANTED starts tracking. Any other status stops it, and a repeated status repeats
        // the same call.
        if (value == PermissionStatus.GRANTED) {
            geofenceTracker.startTracking()
        } else {
            geofenceTracker.stopTracking()
        }
    }
}
