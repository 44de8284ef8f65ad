/*
 * Defines a closed set of parcelable redemption UI states for a discover offer. Every variant
 * carries a redemption state and a claim status, so callers can read both from the base type and
 * use a when over the subclasses to choose variant-specific handling. Only the accepted receiptful
 * variant holds extra data.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming these classes; because the class is sealed,
 * a when over its six subclasses can be exhaustive without an else branch.
 */
@Suppress("ConstructorParameterNaming")
@Keep
sealed class DiscoverOfferRedemptionUIModel(): Parcelable {
    /**
     * Each subclass overrides both properties as constructor values, so Parcelize writes them into
     * the parcel along with the subclass.
     */
    abstract val redemptionState: OfferRedemptionState
    abstract val claimStatus: DiscoverClaimStatusUIModel

    @Parcelize
    data class DiscoverOfferCreatedRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable

    @Parcelize
    data class DiscoverOfferAcceptedRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable

    /**
     * Its discounts is a var defaulting to null, so it can be set after construction; as a
     * constructor property it also takes part in equals, hashCode and parcelling.
     */
    @Parcelize
    data class DiscoverOfferAcceptedReceiptfulRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        var discounts: List<BaseDiscountModel>? = null,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable

    @Parcelize
    data class DiscoverOfferPayAtPumpRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable

    @Parcelize
    data class DiscoverOfferPwGCRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable

    @Parcelize
    data class DiscoverOfferNoOffersLeftRedemptionUIModel(
        override val redemptionState: OfferRedemptionState,
        override val claimStatus: DiscoverClaimStatusUIModel,
    ) : DiscoverOfferRedemptionUIModel(), Parcelable
}
