/*
 * Groups nine optional values about an offer, such as its and its site's UUIDs, name, percentage,
 * sources, rankInList, ctaText and payType. Every property defaults to null, so a caller can name
 * only the ones it has.
 */
package com.rallara.consumer.android.analytic

data class PayClaimOfferParams(
    val offerUuid: String? = null,
    val siteUuid: String? = null,
    val siteName: String? = null,
    val offerPercentage: Double? = null,
    val detailOfferViewSource: String? = null,
    val source: String? = null,
    val rankInList: Int? = null,
    val ctaText: String? = null,
    val payType: String? = null
) {
    override fun toString(): String {
        return "PayClaimOfferParams(offerUuid=$offerUuid, siteUuid=$siteUuid, siteName=$siteName, offerPercentage=$offerPercentage, detailOfferViewSource=$detailOfferViewSource, source=$source, rankInList=$rankInList, ctaText=$ctaText, payType=$payType)"
    }
}
