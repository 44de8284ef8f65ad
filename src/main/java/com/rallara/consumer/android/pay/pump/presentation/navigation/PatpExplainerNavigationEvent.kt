/*
 * Lists the three navigation requests the explainer screen can raise: help, back, and opening
 * offer details along with the data that step needs.
 */
package com.rallara.consumer.android.pay.pump.presentation.navigation

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState

sealed class PatpExplainerNavigationEvent {
    data object Help : PatpExplainerNavigationEvent()

    data object Back : PatpExplainerNavigationEvent()

    /**
     * Carries the redemption state, claim analytics params and claim source screen, plus two plain
     * strings, all passed on as given.
     */
    data class OpenDiscoverOfferDetails(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val offerDescriptor: String,
        val sourceCameFrom: String,
    ) : PatpExplainerNavigationEvent()
}
