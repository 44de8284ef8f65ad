/*
 * Models the kinds of card a moments list can hold. Two kinds pair optional header and footer text
 * lists with an optional image, and only one of those two requires an action. The third kind
 * carries offer data by implementing SingleOfferModel.
 */
package com.rallara.consumer.android.moment.domain.model

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.ClaimStatusModel
import com.rallara.consumer.android.discover.domain.model.ComponentImageModel
import com.rallara.consumer.android.discover.domain.model.HubviewImplicitlyClaimableOfferModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.SingleOfferHubViewCardLocationModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel

import java.math.BigDecimal

/**
 * Because the class is sealed, every subclass is declared here, so a `when` over these three cases
 * needs no else branch.
 */
sealed class MomentsCardModel {

    /**
     * Header, image and footer default to null, so a card can be built from its action alone.
     */
    data class CallToActionMomentsCardModel(
        val header: List<CallToActionMomentsCardTextModel> ?= null,
        val image: ComponentImageModel ?= null,
        val footer: List<CallToActionMomentsCardTextModel> ?= null,
        val action: CallToActionMomentsCardActionModel
    ) : MomentsCardModel()

    /**
     * Same optional fields as the call-to-action card, but with no action field.
     */
    data class PromotionMomentsCardModel(
        val header: List<CallToActionMomentsCardTextModel> ?= null,
        val image: ComponentImageModel ?= null,
        val footer: List<CallToActionMomentsCardTextModel> ?= null,
    ) : MomentsCardModel()

    /**
     * If userAtLocation is omitted it copies location.userAtLocation. That default can read
     * location only because location is declared before it.
     */
    data class SingleOfferMomentsCardModel(

            override val offerUuid: String,
            override val transactFlow: TransactFlowModel,
            override val offerStatus: OfferStatus,
            override val offerCategory: String,
            override val offersRemaining: Int?,
            override val discount: BaseDiscountModel,
            override val location: SingleOfferHubViewCardLocationModel,
            override val implicitlyClaimableOffers: List<HubviewImplicitlyClaimableOfferModel>,
            override val claimStatus: ClaimStatusModel?,
            override val userAtLocation: Boolean = location.userAtLocation,
            override val discounts: List<BaseDiscountModel>,
            override val distanceToUserInMeters: BigDecimal,
            override val preferredGasGrade: String?

    ) : MomentsCardModel(), SingleOfferModel
}
