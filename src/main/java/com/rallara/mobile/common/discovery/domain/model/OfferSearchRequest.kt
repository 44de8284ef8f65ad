package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of an offer search: where the user is, the map area shown and the chosen filters. */
@Serializable
data class OfferSearchRequest(
    @SerialName("user_location")
    val userLocation: UserLocation,
    @SerialName("device_bounding_box")
    val deviceBoundingBox: MapRegion? = null,
    @SerialName("is_initial_app_load")
    val isInitialAppLoad: Boolean? = null,
    @SerialName("can_adjust_bounding_box")
    val canAdjustBoundingBox: Boolean? = null,
    @SerialName("filter_criteria")
    val filterCriteria: SearchFilterCriteria? = null,
)

/** A map area given by its north-east and south-west corners. */
@Serializable
data class MapRegion(
    @SerialName("north_east_location")
    val northEast: GeoLocation? = null,
    @SerialName("south_west_location")
    val southWest: GeoLocation? = null,
)
