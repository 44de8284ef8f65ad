/*
 * Converts a map LatLngBounds into the domain bounding box, copying the latitude and longitude of
 * the northeast and southwest corners unchanged.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel

internal fun LatLngBounds.toModel() = DeviceBoundingBoxModel(
    northEastLocation = GeoLocationModel(northeast.latitude, northeast.longitude),
    southWestLocation = GeoLocationModel(southwest.latitude, southwest.longitude)
)
