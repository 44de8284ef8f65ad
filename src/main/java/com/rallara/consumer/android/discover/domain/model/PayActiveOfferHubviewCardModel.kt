/*
 * Models an active offer card tagged "PAY_ACTIVE_OFFER", holding the shared offer properties plus
 * a transaction id and barcode color.
 */
package com.rallara.consumer.android.discover.domain.model

/**
 * barcodeColor may be null.
 */
data class PayActiveOfferHubviewCardModel(
    override var offerUuid: String,
    override var transactFlow: TransactFlowModel,
    override var offerCategory: String,
    override var discount: BaseDiscountModel,
    override var location: ActiveOfferHubviewCardLocationModel,
    val transactionUuid: String,
    val barcodeColor: String?
): ActiveOfferHubviewCardModel(
    "PAY_ACTIVE_OFFER"
)
