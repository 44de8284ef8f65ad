/*
 * Groups a map point's default and selected markers with an optional small marker and an untyped
 * tag.
 */
package com.rallara.consumer.android.discover.presentation.model

data class GoogleMapMarkerData(
    val defaultMarker: GoogleMapMarkerWithDimensions,
    val selectedMarker: GoogleMapMarkerWithDimensions,
    val smallMarker: GoogleMapMarkerWithDimensions? = null,
    val tag: Any? = null,
)
