/*
 * Implements ImplicitlyClaimableOfferModel as a data class for offer details, taking its fields
 * from constructor values; terms and finePrint may be null.
 */
package com.rallara.consumer.android.discover.domain.model

data class OfferDetailsImplicitlyClaimableOfferModel(
    override val offerUuid: String,
    override val offerCategory: String,
    override val discounts: List<BaseDiscountModel>,
    override val terms: String?,
    override val finePrint: String?,
) : ImplicitlyClaimableOfferModel
