/*
 * Bundles an offer with its claim flags; only ignoreNewDirectionDialog can be reassigned after
 * construction.
 */
package com.rallara.consumer.android.offer

import com.rallara.consumer.android.model.realm.Offer

data class OfferClaimParams(
    val offer: Offer,
    val ignoreCheckedInRecentlyCondition: Boolean,
    val isFromCarousel : Boolean,
    var ignoreNewDirectionDialog : Boolean,
)
