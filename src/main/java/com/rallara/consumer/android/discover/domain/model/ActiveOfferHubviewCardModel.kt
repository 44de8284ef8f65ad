/*
 * Sealed base for active-offer hub cards that passes cardType to HubviewCardModel.
 */
package com.rallara.consumer.android.discover.domain.model

sealed class ActiveOfferHubviewCardModel(
    cardType: String,
) : HubviewCardModel(cardType) {
    /**
     * Every property here is an abstract var, so implementations must expose settable properties.
     */
    abstract var location: ActiveOfferHubviewCardLocationModel
    abstract var offerUuid: String
    abstract var discount: BaseDiscountModel
    abstract var offerCategory: String
    abstract var transactFlow: TransactFlowModel
}
