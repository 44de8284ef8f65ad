/*
 * Turns a claim open action into the instant-claim UI model, carrying over only its redemption
 * state and its claim analytics parameter.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.presentation.model.InstantClaimUiModel
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction

class DiscoverInstantClaimOfferUiModelMapper {

    fun createInstantClaimUiModel(openAction: DiscoverOfferDetailsOpenAction.Claim): InstantClaimUiModel {
        return InstantClaimUiModel(openAction.redemptionState, openAction.claimAnalyticsParam)
    }
}
