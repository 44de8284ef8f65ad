/*
 * Describes one offer's map-view card and passes the "SINGLE_OFFER" tag to MapViewCardModel.
 */
package com.rallara.consumer.android.discover.domain.model

/**
 * offersRemaining and claimLimit may be null, but only claimLimit has a default.
 */
data class SingleCardMapViewCardModel(
  val offerUuid: String,
  val transactFlow: TransactFlowModel,
  val offerStatus: OfferStatus,
  val offerCategory: String,
  val offersRemaining: Int?,
  val discount: BaseDiscountModel,
  val location: SingleOfferMapViewCardLocationModel,
  val claimLimit: ClaimLimitModel? = null,
  val implicitlyClaimableOffers: List<MapviewImplicitlyClaimableOfferModel>
) : MapViewCardModel("SINGLE_OFFER")
