/*
 * Holds one gift-card transaction's values as a data class of read-only properties.
 */
package com.rallara.consumer.android.analytic

/**
 * Every property is nullable but has no default, so callers must pass each one, using null where a
 * value is absent.
 */
data class CommonGiftCardTxnParams(
    val paymentCard: String?,
    val giftCardMerchantName: String?,
    val txnAmount: Double?,
    val txnCard: String?,
    val txnCardType: String?,
    val txnId: String?,
    val txnStatus: String?,
    val hasBarcode: Boolean?,
    val hasGiftCardNumber: Boolean?,
    val hasGiftCardPin: Boolean?,
    val cashbackEarnedAmount: Double?
)
