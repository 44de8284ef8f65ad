/*
 * Defines a closed set of parcelable UI states for redeeming an offer at a site. Every variant
 * carries a redemption state and a claim status, so callers can read those through the base type
 * and switch over the subclasses. Only the accepted receiptful variant adds data, an optional
 * discount list.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over its subclasses can be exhaustive without an else branch.
 */
sealed class DiscoverAtSiteOfferRedemptionUIModel : Parcelable {

    abstract val redemptionState: OfferRedemptionState
    abstract val claimStatus: DiscoverClaimStatusUIModel

    @Parcelize
    data class DiscoverOfferCreatedRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel
    ) : DiscoverAtSiteOfferRedemptionUIModel()

    @Parcelize
    data class DiscoverOfferAcceptedRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel
    ) : DiscoverAtSiteOfferRedemptionUIModel()

    /**
     * The discounts list defaults to null and is a var, so it may be omitted here and set later;
     * because it precedes claimStatus, omitting it requires passing claimStatus by name.
     */
    @Parcelize
    data class DiscoverOfferAcceptedReceiptfulRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        var discounts: List<BaseDiscountModel>? = null,
        override val claimStatus: DiscoverClaimStatusUIModel
    ) : DiscoverAtSiteOfferRedemptionUIModel()

    @Parcelize
    data class DiscoverOfferNoOffersLeftRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel
    ) : DiscoverAtSiteOfferRedemptionUIModel()

    @Parcelize
    data class DiscoverOfferPwGCRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel
    ) : DiscoverAtSiteOfferRedemptionUIModel()
}
