/*
 * Immutable holder for one claim-offer event's values, with money amounts, distance and credit
 * balance held as BigDecimal.
 */
package com.rallara.consumer.android.analytic

import java.math.BigDecimal

/**
 * Only isSuccess and offerUuid are non-null; every other field may be null.
 */
data class ClaimOfferAppsFlyerEventAllParams(
    val source: String?,
    val isSuccess: Boolean,
    val earningType: String?,
    val numPinsClicked: Int?,
    val offerUuid: String,
    val signPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val creditOfferAmount: BigDecimal?,
    val netPrice: BigDecimal?,
    val distanceToUser: BigDecimal?,
    val rankInList: Int?,
    val userCreditBalanceAtSite: BigDecimal?,
    val offerType: String?
)
