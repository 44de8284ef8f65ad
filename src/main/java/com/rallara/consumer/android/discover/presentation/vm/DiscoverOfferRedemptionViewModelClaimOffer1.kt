/*
 * Chooses which claim method of DiscoverOfferRedemptionViewModel to call from the redemption
 * status in the given state. The analytics params are passed along unchanged. run suspends for as
 * long as the chosen view-model method does, and it keeps no state beyond the constructor values.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

/**
 * Claims the offer the way its redemption status requires.
 */
internal class DiscoverOfferRedemptionViewModelClaimOffer1(
    private val offerRedemptionState: OfferRedemptionState,
    private val viewModel: DiscoverOfferRedemptionViewModel,
    private val claimEventAnalyticParams: ClaimEventAnalyticParams,
    private val isInstantClaim: Boolean,
) {
    suspend fun run() {
        // isInstantClaim reaches only the PATP and PwGC paths. Every other status value goes to
        // claimIncrementalOffer without it.
        when (offerRedemptionState.redemptionStatus) {
            OfferRedemptionStatus.CREATED_PATP -> viewModel.claimPatpOffer(
                offerRedemptionState = offerRedemptionState,
                claimEventAnalyticParams = claimEventAnalyticParams,
                isInstantClaim = isInstantClaim
            )

            OfferRedemptionStatus.CREATED_PWGC -> viewModel.claimPwGCOffer(
                offerRedemptionState,
                claimEventAnalyticParams,
                isInstantClaim
            )

            else -> viewModel.claimIncrementalOffer(
                offerRedemptionState = offerRedemptionState,
                claimEventAnalyticParams = claimEventAnalyticParams
            )
        }
    }
}
