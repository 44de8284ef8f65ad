/*
 * Defines the events that the at-site dialog's routers turn into navigation. The two claim events
 * carry an offer redemption state and analytics parameters, and the explainer events carry a PwGC
 * claim entry point.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed class DiscoverAtSiteEvent {
    data class ClaimPwGCOnOfferDetails(
        val offerRedemptionState: OfferRedemptionState,
        val claimEventAnalyticParams: ClaimEventAnalyticParams
    ) : DiscoverAtSiteEvent()

    /**
     * Routed exactly like ClaimPwGCOnOfferDetails; only the property names differ.
     */
    data class ClaimOfferClicked(
        val redemptionState: OfferRedemptionState,
        val claimOfferParams: ClaimEventAnalyticParams
    ) : DiscoverAtSiteEvent()

    /**
     * Groups the explainer screens, while routers still match Intro and NonSelfCheckout
     * individually.
     */
    sealed class Explainer : DiscoverAtSiteEvent() {
        data class Intro(val source: WalletEntryPoint.PwGCClaim) : Explainer()
        data class NonSelfCheckout(val source: WalletEntryPoint.PwGCClaim) : Explainer()
    }
}
