/*
 * Holds every value gathered for a pin-selected analytics event; prices, amounts and counts may be
 * null, while offer type, offer uuid, the discovery2 flag and map-view params are required.
 */
package com.rallara.consumer.android.analytic

import java.math.BigDecimal

data class PinSelectedEventAllParams(
    val offerType: String,
    val offerUuid: String,
    val signPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val creditOfferAmount: BigDecimal?,
    val netPrice: BigDecimal?,
    val distanceToUser: BigDecimal?,
    val rankInList: Int?,
    val userCreditBalanceAtSite: BigDecimal?,
    val offerStatus: String?,
    val offersAvailable: Boolean?,
    val offersRemaining: Int?,
    val discovery2Version: Boolean,
    val isPwGC: Boolean?,
    val mapViewOfferParams: MapViewOfferParams,
    val siteUuid: String?,
)
