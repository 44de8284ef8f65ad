/*
 * Data class implementing the sealed offer interface; terms defaults to null, so callers can omit
 * it.
 */
package com.rallara.consumer.android.discover.domain.model

data class HubviewImplicitlyClaimableOfferModel(
    override val offerUuid: String,
    override val offerCategory: String,
    override val discounts: List<BaseDiscountModel>,
    override val finePrint: String?,
    override val terms: String? = null
) : ImplicitlyClaimableOfferModel
