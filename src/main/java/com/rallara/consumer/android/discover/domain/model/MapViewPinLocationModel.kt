package com.rallara.consumer.android.discover.domain.model

/**
 * The raw model of the location displayed on a map view pin
 */
data class MapViewPinLocationModel(
    val geoLocation: GeoLocationModel,
    val name: String
)
