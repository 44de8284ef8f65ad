/*
 * Derives offer-limit state from the stored settings.
 */
package com.rallara.consumer.android.data.source.site.local

fun SiteOfferLimitSettings.has0RemainingOffers(): Boolean {
    // Returns early on null, so 0 or -1 gives true, 3 gives false and null gives false.
    return (this.numOffersRemaining ?: return false) <= 0
}

fun SiteOfferLimitSettings.remainingOffersAmount(): Int? {
    return if (this.offerLimitEnabled == true) this.numOffersRemaining else null
}
