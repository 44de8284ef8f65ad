/*
 * Groups the offer and site identifiers, offer state and amounts, all as strings.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

data class PayGiftCardWebPaymentData(
    val cashBackAmount: String,
    val offerUuid: String,
    val offerState: String,
    val paymentAmount: String,
    val siteUuid: String,
)
