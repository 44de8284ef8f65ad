package com.rallara.mobile.common.claimed.offers.presentation.navigation

import com.rallara.mobile.common.claimed.offers.presentation.ClaimedOfferItem

/** Where the claimed offers screen leads: back, or to a claimed offer. */
interface ParentNavigator {
    fun onBackPress()
    fun onClaimedOfferClick(offer: ClaimedOfferItem.Offer)
}
