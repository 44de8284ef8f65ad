/*
 * Holds one offer's details as a single Serializable value, where nullable fields may be absent
 * and identifiers and flags are non-null.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable


/**
 * As a data class, equality and copy cover every field listed here; Java serialization succeeds
 * only if each non-null field value is itself serializable.
 */
data class OfferDetailsUiModel (
    val offerUuid: String,
    val siteUuid: String,
    val name: String,
    val address: String,
    val location: LatLng?,
    val locationStatus: OfferLocationStatusUiModel,
    val yelpHeader: YelpHeaderUiModel?,
    val yelpUrl: String?,
    val hours: OfferHoursUiModel?,
    val steps: OfferStepsUiModel?,
    val description: String?,
    val termsText: String?,
    val termsUrl: String?,
    val photoUrls: List<String>?,
    val infoSection: OfferInfoSectionUiModel?,
    val fuelDiscount: FuelOffersUiModel?,
    val map: MapUiModel?,
    val canBeUnclaimed: Boolean,
    val linkedOffers: List<LinkedOfferUiModel>?,
    val isPayOffer: Boolean,
    val showBanner: Boolean,
) : Serializable
