/*
 * Holds the full details of one offer. It adds fine print, terms and conditions, a tutorial flag,
 * a transact-by date and an expiry time to the fields shared through OfferModel.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal
import java.util.Date

/**
 * Unless a value is passed, userAtLocation is copied from location when the object is built.
 * Because location overrides OfferModelLocation, OfferDetailsLocationModel must implement it.
 */
data class OfferDetailsModel(
    override val offerUuid: String,
    override val transactFlow: TransactFlowModel,
    override val offerCategory: String,
    override val offerStatus: OfferStatus,
    val userMustTransactBy: Date?,
    override val offersRemaining: Int?,
    override val discounts: List<BaseDiscountModel>,
    val finePrint: String?,
    val termsAndConditions: String?,
    override val location: OfferDetailsLocationModel,
    val showExpandedCashBackTutorial: Boolean,
    override val preferredGasGrade: String?,
    override val implicitlyClaimableOffers: List<ImplicitlyClaimableOfferModel>,
    override val claimStatus: ClaimStatusModel?,
    override val distanceToUserInMeters: BigDecimal?,
    override val userAtLocation: Boolean = location.userAtLocation,
    val expiryTime: Long?,
) : OfferModel
