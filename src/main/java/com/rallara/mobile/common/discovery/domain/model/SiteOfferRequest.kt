package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of a site deep link: where the user is when opening a site's offer. */
@Serializable
data class SiteOfferRequest(
    @SerialName("user_location")
    val userLocation: UserLocation? = null,
)
