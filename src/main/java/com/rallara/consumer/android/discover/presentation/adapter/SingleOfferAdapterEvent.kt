/*
 * Declares a closed set of click events, each a data class or object carrying its own payload.
 * Because the interface is sealed, a `when` over it can be exhaustive without an else branch, so
 * adding a case forces every such `when` to be updated.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import com.rallara.consumer.android.discover.presentation.model.BillboardHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferCardUIModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

sealed interface SingleOfferAdapterEvent {
    data class MoreInfoClicked(
        val uiModel: OfferCardUIModel,
        val claimSource: DiscoverClaimSourceScreen,
        val sourceCameFrom: String
    ) : SingleOfferAdapterEvent

    data class OfferClaimClicked(
        val uiModel: DiscoverOfferRedemptionUIModel,
        val isCarousel: Boolean
    ) : SingleOfferAdapterEvent

    /**
     * This case and BillboardClicked carry the same card, so only the event type tells a button
     * tap from a whole-card tap.
     */
    data class BillboardButtonClicked(
        val card: BillboardHubviewCardUIModel
    ) : SingleOfferAdapterEvent

    data class BillboardClicked(
        val card: BillboardHubviewCardUIModel
    ) : SingleOfferAdapterEvent
    data class PayActiveOfferClicked(
        val transactionUuid: String,
        val payDetailsModel: PayDetailsModel,
        val shouldShowNcrHelp: Boolean,
    ) : SingleOfferAdapterEvent

    /**
     * Identifies the offer only by its uuid string rather than by a UI model.
     */
    data class PatpActiveOfferClicked(
        val offerUuid: String,
        val claimSource: DiscoverClaimSourceScreen,
        val sourceCameFrom: String
    ) : SingleOfferAdapterEvent

    /**
     * A data object because it has no payload, and it gets a readable toString.
     */
    data object UserStreaksClicked : SingleOfferAdapterEvent
}
