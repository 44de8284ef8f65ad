/*
 * Bundles the values for one offer-claim attempt into one immutable value; being a data class, it
 * gets equals, hashCode, copy and toString from its constructor properties.
 */
package com.rallara.consumer.android.analytic

import java.math.BigDecimal

/**
 * No property has a default, so callers must pass every argument; only the nullable ones accept
 * null.
 */
data class ClaimOfferEventAllParams(
    val source: String,
    val isSuccess: Boolean,
    val offerType: String,
    val earningType: String,
    val numPinsClicked: Int?,
    val offerUuid: String,
    val signPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val creditOfferAmount: BigDecimal?,
    val netPrice: BigDecimal?,
    val distanceToUser: BigDecimal?,
    val rankInList: Int?,
    val userCreditBalanceAtSite: BigDecimal?,
    val mapViewOfferParams: MapViewOfferParams,
    val marginBannerState: String?,
    val averageGasOfferMargin: Double,
    val isSiteReceiptless: Boolean,
    val siteUuid: String,
    val offersAvailable: Boolean?,
    val offersRemaining: Int?,
    val timeOfHourOfLastClaim: Int?,
    val isFromCarousel: Boolean
)
