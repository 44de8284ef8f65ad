package com.rallara.mobile.common.location.domain.model

/** One fix of the device: how exact (meters), how high, heading, speed (m/s) and where. */
data class LocationData(
    val accuracy: Double,
    val altitude: Double,
    val course: Double,
    val velocity: Double,
    val location: Point,
) {
    data class Point(val latitude: Double, val longitude: Double)
}
