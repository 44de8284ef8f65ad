package com.rallara.mobile.common.transactreceipt.domain.model

import kotlinx.serialization.Serializable

/** The user's intent to send a receipt for a claimed offer, under the receipt's id. */
@Serializable
data class OfferIntent(val offerUuid: String, val receiptId: String)

/** A receipt whose images are uploaded: it is sent for review of its offer. */
@Serializable
data class Receipt(val receiptId: String, val offerUuid: String, val imageCount: Int)
