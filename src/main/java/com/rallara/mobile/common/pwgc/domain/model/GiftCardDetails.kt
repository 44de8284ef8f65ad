package com.rallara.mobile.common.pwgc.domain.model

import kotlinx.serialization.Serializable

/**
 * A gift card bought for a payment; [status] is PENDING until the card is issued (COMPLETE) or
 * FAILED. An issued card carries its numbers and the payment that bought it.
 */
@Serializable
data class GiftCardDetails(
    val id: String,
    val status: String,
    val merchantName: String? = null,
    val colorHex: String = "",
    val accessCode: String = "",
    val barcode: String? = null,
    val cardNumber: String = "",
    val pin: String = "",
    val expirationHours: Int? = null,
    val expirationText: String = "",
    val termsUrl: String? = null,
    val txnCardType: String? = null,
    val paymentCard: String? = null,
    val transactionAmount: Double? = null,
    val cashbackAmount: Double? = null,
    val transactionId: String? = null,
    val transactionStatus: String? = null,
)

/** The answer to a payment: the receipt it was booked under. */
@Serializable
data class PaymentResponse(val receiptId: String)
