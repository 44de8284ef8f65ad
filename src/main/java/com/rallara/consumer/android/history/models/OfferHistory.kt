/*
 * Pairs an offer with its history status, cash back and brand image, taking date comparison from
 * the offer by delegation.
 */
package com.rallara.consumer.android.history.models

import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.IHistoryItemDateComparable

data class OfferHistory(
    val offer: Offer, val offerHistoryStatus: OfferHistoryStatus, val offerCashBack: Double,
    val offerLocalState: OfferLocalState = OfferLocalState.from(offer.state?.status) ?: OfferLocalState.ABANDONED,
    val brandImageUrl: String?
) :
    IHistoryItemDateComparable by offer
