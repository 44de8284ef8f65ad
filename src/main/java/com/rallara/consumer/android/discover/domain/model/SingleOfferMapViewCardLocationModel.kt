/*
 * Value holder for one location; name, address, availability, distance and the at-location flag
 * are required, while image, rating, tags, review count and uuid may be null.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

data class SingleOfferMapViewCardLocationModel(
    val name: String,
    val address: String,
    val brandImage: String?,
    val availability: LocationAvailabilityModel,
    val rating: BigDecimal?,
    val tags: List<String?>?,
    val distanceToUserInMeters: BigDecimal,
    val userAtLocation: Boolean,
    val reviewCount: BigDecimal?,
    val locationUuid: String?
)
