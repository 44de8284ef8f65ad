/*
 * Holds the values describing one offer detail view for analytics, as an immutable data class
 * whose equality, hashing and copy come from these fields.
 */
package com.rallara.consumer.android.analytic

import com.google.common.base.Optional

/**
 * Minimum basket and maximum cap use Guava Optional, while the other fields that may be absent are
 * nullable Kotlin types.
 */
data class DetailOfferViewEventParams(
    val source: String,
    val offerType: String,
    val propMap: Map<String, Any>,
    val offerPercentage: Double,
    val offerMinBasketOptional: Optional<String>,
    val offerMaxCapMountOptional: Optional<String>,
    val offerUuid: String?,
    val siteUuid: String?,
    val offersAvailable: Boolean?,
    val offersRemaining: Int?,
    val isOpenedFromCarousel: Boolean,
    val isOfferPwgc: Boolean,
    val isClaimed: Boolean?,
    val offerStatus: String?,
    val textAboveCta: String?,
    val ctaText: String?,
    val cashbackOfferAmount: Double,
    val hasDigitalPaymentCta: Boolean
)
