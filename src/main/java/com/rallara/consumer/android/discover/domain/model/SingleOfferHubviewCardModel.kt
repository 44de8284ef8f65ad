/*
 * Represents a single-offer hubview card, passing the tag SINGLE_OFFER to HubviewCardModel and
 * filling SingleOfferModel with offer, discount and location data.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

/**
 * When omitted, userAtLocation copies location.userAtLocation; distanceToUserInMeters has no such
 * default, so callers supply it separately.
 */
data class SingleOfferHubviewCardModel(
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
    override val preferredGasGrade: String?,
) : HubviewCardModel("SINGLE_OFFER"), SingleOfferModel
