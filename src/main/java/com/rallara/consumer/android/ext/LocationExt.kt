/*
 * Converts the app's location models into Android Location objects and Google Maps LatLng and
 * LatLngBounds values, copying latitude and longitude unchanged.
 */
package com.rallara.consumer.android.ext

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel

fun UserLocationModel.toAndroidLocation(provider: String) =
    Location(provider).apply {
        // The this@toAndroidLocation label is needed because inside apply the bare names would
        // refer to the new Location's own properties.
        latitude = this@toAndroidLocation.latitude
        longitude = this@toAndroidLocation.longitude
    }

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * LatLngBounds takes the south-west corner first, then the north-east one.
 */
fun DeviceBoundingBoxModel.toLatLngBounds() = LatLngBounds(
    southWestLocation.toLatLng(),
    northEastLocation.toLatLng()
)

fun GeoLocationModel.toLatLng() = LatLng(latitude, longitude)

fun UserLocationModel.toLatLng() = LatLng(latitude, longitude)
