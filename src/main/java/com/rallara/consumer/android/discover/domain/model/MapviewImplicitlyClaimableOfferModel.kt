/*
 * Map-view offer data implementing ImplicitlyClaimableOfferModel; terms is optional and defaults
 * to null when not passed.
 */
package com.rallara.consumer.android.discover.domain.model

data class MapviewImplicitlyClaimableOfferModel(
    override val offerUuid: String,
    override val offerCategory: String,
    override val discounts: List<BaseDiscountModel>,
    override val finePrint: String?,
    override val terms: String? = null
) : ImplicitlyClaimableOfferModel
