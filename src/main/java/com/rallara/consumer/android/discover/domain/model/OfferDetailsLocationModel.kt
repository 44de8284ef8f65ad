/*
 * Holds one offer location's details as an immutable value, and exposes its name, uuid and brand
 * image through the OfferModelLocation interface.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

/**
 * Data-class equality covers all nineteen properties. Rating and distance use BigDecimal.equals,
 * which also compares scale, so ratings 4.5 and 4.50 make two models unequal.
 */
data class OfferDetailsLocationModel(
        val aboutText: String?,
        val addressStreet: String,
        val addressFull: String,
        override val brandImage: String?,
        val availability: LocationAvailabilityModel,
        val distanceToUserInMeters: BigDecimal?,
        val geoLocation: GeoLocationModel,
        val hours: List<LocationHourModel>,
        val locationImages: List<String>,
        override val locationUuid: String,
        override val name: String,
        val rating: BigDecimal?,
        val reviewCount: Int?,
        val streetView: StreetViewModel?,
        val tags: List<String>?,
        val userAtLocation: Boolean,
        val pinIcon: String?,
        val priceIndicator: String?,
        val locationUrl: String?
) : OfferModelLocation
