/*
 * Declares the offer fields shared by implementations such as OfferDetailsModel. Callers can read
 * uuid, status, discounts, location and claim state without knowing the concrete type.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

interface OfferModel {
    val offerUuid: String
    val transactFlow: TransactFlowModel
    val offerCategory: String
    val offerStatus: OfferStatus
    val offersRemaining: Int?
    val discounts: List<BaseDiscountModel>
    val location: OfferModelLocation
    val preferredGasGrade: String?
    val implicitlyClaimableOffers: List<ImplicitlyClaimableOfferModel>

    val claimStatus: ClaimStatusModel?
    val userAtLocation: Boolean
    val distanceToUserInMeters: BigDecimal?
}
