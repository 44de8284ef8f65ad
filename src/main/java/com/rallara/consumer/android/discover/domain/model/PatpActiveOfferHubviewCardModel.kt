/*
 * Models an active offer card whose base class gets the fixed type tag "PATP_ACTIVE_OFFER".
 */
package com.rallara.consumer.android.discover.domain.model

/**
 * All five properties are overriding vars, so they stay mutable in this data class.
 */
data class PatpActiveOfferHubviewCardModel(
    override var offerUuid: String,
    override var transactFlow: TransactFlowModel,
    override var offerCategory: String,
    override var discount: BaseDiscountModel,
    override var location: ActiveOfferHubviewCardLocationModel
): ActiveOfferHubviewCardModel(
    "PATP_ACTIVE_OFFER"
)
