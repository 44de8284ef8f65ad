package com.rallara.mobile.common.pwgc.domain.model

import kotlinx.serialization.Serializable

/** A gift card bought for a payment; [status] is PENDING until the card is issued (COMPLETE) or FAILED. */
@Serializable
data class GiftCardDetails(val id: String, val status: String)

/** The answer to a payment: the receipt it was booked under. */
@Serializable
data class PaymentResponse(val receiptId: String)
