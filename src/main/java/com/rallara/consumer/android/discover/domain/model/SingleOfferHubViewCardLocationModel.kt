/*
 * Holds the location details shown on a single-offer hubview card; name, brand image and location
 * UUID also fill the OfferModelLocation contract, while the remaining fields belong only to this
 * card.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

data class SingleOfferHubViewCardLocationModel(
    override val name: String,
    val address: String,
    override val brandImage: String?,
    val hubviewImage: String?,
    val availability: LocationAvailabilityModel,
    val rating: BigDecimal?,
    val tags: List<String>?,
    val distanceToUserInMeters: BigDecimal,
    val userAtLocation: Boolean,
    override val locationUuid: String?,
    val reviewCount: BigDecimal?
) : OfferModelLocation
