package com.rallara.consumer.android.discover.presentation.model

import com.google.android.gms.maps.model.LatLng

/**
 * Street view of a site: where to open the panorama, the search radius in meters, and the camera
 * position when one was reviewed (null leaves the panorama's default camera).
 */
data class DiscoverOfferDetailsStreetViewUIModel(
    val latLng: LatLng,
    val radius: Int,
    val position: Position?,
) {
    data class Position(
        val zoom: Float,
        val bearing: Float,
        val tilt: Float,
    )
}
