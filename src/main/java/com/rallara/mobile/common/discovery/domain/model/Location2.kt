package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a map pin stands and the name shown with it. */
@Serializable
data class Location2(
    @SerialName("geo_location")
    val point: GeoLocation? = null,
    @SerialName("name")
    val label: String? = null,
)

@Serializable
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
)
