/*
 * Holds the discount text and logo fields for one card, plus a transaction UUID, a barcode colour
 * and a PayDetailsModel. Only offerUuid, which overrides DiscoverCardUIModel, is a var.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

data class PayActiveOfferHubviewCardUIModel(
    override var offerUuid: String,

    val discount: String,

    val name: String?,
    val logoImageUrl: String?,
    val logoImagePlaceholder: Int,
    val address: String,

    val transactionUuid: String,
    val barcodeColor: Int,
    val payDetailsModel: PayDetailsModel,

    val shouldShowNcrHelp: Boolean,
) : DiscoverCardUIModel
