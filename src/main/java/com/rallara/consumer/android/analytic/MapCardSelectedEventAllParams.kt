/*
 * Holds the values for a selected map card: offer identity and category, distance, prices, reward
 * amounts and site.
 */
package com.rallara.consumer.android.analytic

import java.math.BigDecimal

/**
 * Every BigDecimal field is nullable, as is siteUUID, and nothing is validated on construction.
 */
data class MapCardSelectedEventAllParams(
    val offerUuid: String,
    val offerCategory: String,
    val distanceToUser: BigDecimal?,
    val discountAmount: BigDecimal?,
    val isPwGC: Boolean,
    val mapViewNumOffers: Int,
    val signPrice: BigDecimal?,
    val netPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val creditOfferAmount: BigDecimal?,
    val siteUUID: String?
)
