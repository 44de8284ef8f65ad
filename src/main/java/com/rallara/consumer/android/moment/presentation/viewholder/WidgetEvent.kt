/*
 * The events a moment widget row can send to its handler. Each one carries the data its handler
 * needs.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.moment.domain.model.SendReminderMomentsCardActionModel

sealed class WidgetEvent {

    data class OfferDetails(val offerUuid: String) : WidgetEvent()

    object InviteFriends : WidgetEvent()

    data class SearchOffers(val offerCategory: String) : WidgetEvent()

    /**
     * Holds the add-card button's copy text, which the CTA holders pass in.
     */
    data class AddCard(val ctaText: String) : WidgetEvent()

    data class SendReminder(val actionModel: SendReminderMomentsCardActionModel) : WidgetEvent()

    data class ClaimOffer(val redemptionState: OfferRedemptionState) : WidgetEvent()
}
