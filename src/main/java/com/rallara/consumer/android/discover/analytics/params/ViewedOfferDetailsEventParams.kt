/*
 * Bundles the state of one offer-details view into a data class that is compared by value.
 */
package com.rallara.consumer.android.discover.analytics.params

import java.math.BigDecimal

/**
 * The basket percent and dollars per gallon are nullable BigDecimal values, so equality checks
 * scale: 2.0 and 2.00 make two instances unequal.
 */
data class ViewedOfferDetailsEventParams(
    val distanceToUserInMiles: Double?,
    val hasDigitalPaymentCta: Boolean,
    val isUserAtSite: Boolean,
    val offerBasketPercent: BigDecimal?,
    val offerCategory: String?,
    val offerDollarsPerGallon: BigDecimal?,
    val offerSiteName: String,
    val offerStatus: String,
    val offerUuid: String,
    val primaryCtaState: String,
    val primaryCtaStateAndroid: String,
    val primaryCtaText: String?,
    val transactFlow: String,
    val wallet: Wallet?,
)
