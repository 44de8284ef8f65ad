/*
 * A Parcelable argument for the offer details destination that tells it what to do on open. The
 * router passes Claim, while ClaimError carries only a redemption state.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class DiscoverOfferDetailsOpenAction : Parcelable {
    /**
     * Pairs the redemption state with the claim analytics parameters.
     */
    @Keep
    @Parcelize
    data class Claim(val redemptionState: OfferRedemptionState, val claimAnalyticsParam: ClaimEventAnalyticParams) : DiscoverOfferDetailsOpenAction()

    @Keep
    @Parcelize
    data class ClaimError(val redemptionState: OfferRedemptionState) : DiscoverOfferDetailsOpenAction()
}
