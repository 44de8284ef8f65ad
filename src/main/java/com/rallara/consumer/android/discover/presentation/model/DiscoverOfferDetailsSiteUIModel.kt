package com.rallara.consumer.android.discover.presentation.model

/**
 * Header of the offer details screen: the site's name, addresses, opening state, rating and
 * extra info line, whether the offer is paid in the app, and the site's web page.
 */
data class DiscoverOfferDetailsSiteUIModel(
    val name: String,
    val addressWithAvailability: String,
    val fullAddress: String,
    val availability: DiscoverOfferDetailsSiteAvailabilityUIModel,
    val rating: Float?,
    val additionalInfo: String?,
    val address: String,
    val isPayOffer: Boolean,
    val siteUrl: String?,
)
