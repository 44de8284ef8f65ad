package com.rallara.consumer.android.discover.presentation.mappers

import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel

/**
 * Copies the map bounds corner by corner, keeping northeast as northEast and southwest as
 * southWest.
 */
internal fun LatLngBounds.toModel() = DeviceBoundingBoxModel(
    northEast = GeoLocationModel(northeast.latitude, northeast.longitude),
    southWest = GeoLocationModel(southwest.latitude, southwest.longitude)
)
