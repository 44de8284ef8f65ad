/*
 * Pairs an offer redemption state with the analytics parameters for claim events.
 */
package com.rallara.consumer.android.discover.presentation.model

data class InstantClaimUiModel(
    val offerRedemptionState: OfferRedemptionState,
    val claimEventAnalyticParams: ClaimEventAnalyticParams
)
