package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.Serializable

/** A point on the map. */
@Serializable
data class GeoLocation2(val latitude: Double, val longitude: Double)
