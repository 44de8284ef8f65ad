/*
 * Plain value holder for a camera position (coordinates, zoom, heading and pitch) plus a reviewed
 * flag.
 */
package com.rallara.consumer.android.discover.domain.model

data class StreetViewModel(
    val zoom: Double,
    val latitude: Double,
    val longitude: Double,
    val heading: Double,
    val pitch: Double,
    val reviewed: Boolean
)
