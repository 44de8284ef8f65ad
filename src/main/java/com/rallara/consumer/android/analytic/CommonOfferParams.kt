/*
 * Bundles optional offer and site attributes that analytics calls flatten into event properties;
 * every field defaults to null, so callers set only the values they know.
 */
package com.rallara.consumer.android.analytic

data class CommonOfferParams(
    val cashbackOfferAmount: Double? = null,
    val distanceToUser: Double? = null,
    val netPrice: Double? = null,
    val offerMinBasketAmount: String? = null,
    val offerMaxCapAmount: String? = null,
    val offerPercentage: Double? = null,
    val offerStatus: String? = null,
    val offerType: String? = null,
    val offerUuid: String? = null,
    val rankInList: Long? = null,
    val signPrice: Double? = null,
    val siteUuid: String? = null,
    val offersAvailable: Boolean? = null,
    val offersRemaining: Int? = null
)
