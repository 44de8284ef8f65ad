/*
 * Claimed-offer navigation requests: return to root, go back, or open one offer by UUID.
 */
package com.rallara.consumer.android.claimedoffer.navigation

sealed interface ClaimedOfferNavigationEvent {
    data object Root : ClaimedOfferNavigationEvent
    data object Back : ClaimedOfferNavigationEvent
    data class OpenDiscoverOfferDetails(val offerUuid: String) : ClaimedOfferNavigationEvent
}
