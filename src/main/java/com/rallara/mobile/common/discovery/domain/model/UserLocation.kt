package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

/** The user's position as sent to the server. */
@Serializable
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
)
