package com.rallara.mobile.common.discovery.domain.model

/** Where the device is, as the location updates give it. */
data class DeviceLocation(val coordinates: Coordinate)

/** A point on the map. */
data class Coordinate(val latitude: Double, val longitude: Double)
