/*
 * Describes an area by two corner points, north-east and south-west.
 */
package com.rallara.consumer.android.discover.domain.model

data class DeviceBoundingBoxModel(
    val northEastLocation: GeoLocationModel,
    val southWestLocation: GeoLocationModel
)
