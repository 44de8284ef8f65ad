/*
 * Holds one offer-claim event's values as a data class of read-only properties.
 */
package com.rallara.consumer.android.analytic

/**
 * Only marginBannerState, offersAvailable, offersRemaining and timeOfHourOfLastClaim accept null,
 * and no property has a default.
 */
data class ClaimOfferEventParams(
    val source: String,
    val isSuccess: Boolean,
    val offerType: String,
    val earningType: String,
    val numPinsClicked: Int,
    val propMap: Map<String, Any>,
    val marginBannerState: String?,
    val averageMargin: Double,
    val isSiteReceiptless: Boolean,
    val siteUuid: String,
    val offersAvailable: Boolean?,
    val offersRemaining: Int?,
    val timeOfHourOfLastClaim: Int?,
    val isFromCarousel: Boolean
)
