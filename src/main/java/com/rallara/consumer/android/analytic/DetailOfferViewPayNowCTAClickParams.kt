/*
 * Holds the values for a pay-now CTA click on the offer detail view, as an immutable data class.
 */
package com.rallara.consumer.android.analytic

/**
 * Every field defaults to null, so callers set only the values they have.
 */
data class DetailOfferViewPayNowCTAClickParams(
    val offerUuid: String? = null,
    val offerStatus: String? = null,
    val siteUuid: String? = null,
    val siteName: String? = null,
    val offerPercentage: Double? = null,
    val source: String? = null,
    val payType: String? = null,
    val ctaText: String? = null
)
