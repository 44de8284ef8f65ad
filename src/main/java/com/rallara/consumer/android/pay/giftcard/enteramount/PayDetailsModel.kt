/*
 * Holds the offer, display-flag and gift-card transaction data shared by the pay-details screens,
 * and turns it into analytics parameter objects. Subclasses supply the abstract offer, flag and
 * gift-card properties; cardType and lastFour are plain mutable fields that callers set after
 * construction. toCommonOfferParams builds on toBasicCommonOfferParams, and toTransactionParams
 * flattens giftCardProperties together with the card fields.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Parcelable

import com.rallara.consumer.android.analytic.CommonGiftCardTxnParams
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

sealed class PayDetailsModel(val analyticsName: String) : Parcelable {
    abstract var offerUuid: String
    abstract var siteUuid: String?
    abstract var shouldShowNcr: Boolean
    /**
     * cardType and lastFour have no constructor source and stay null until assigned, so
     * toTransactionParams reports null for them until then.
     */
    var cardType: String? = null
    var lastFour: String? = null

    fun toBasicCommonOfferParams(): CommonOfferParams =
        CommonOfferParams(offerUuid = offerUuid, siteUuid = siteUuid)

    fun toCommonOfferParams(): CommonOfferParams {
        // Starting from the basic params and copying in the ranking fields keeps offerUuid and
        // siteUuid identical between the basic and full forms.
        return toBasicCommonOfferParams().copy(
            offerType = type,
            rankInList = rankInList,
            distanceToUser = distanceToUser,
            offerPercentage = offerPercentage,
            offerStatus = offerStatus
        )
    }

    /**
     * Arguments are positional, so their order must match the CommonGiftCardTxnParams constructor;
     * when giftCardProperties is null, only lastFour and cardType can be non-null.
     */
    fun toTransactionParams(): CommonGiftCardTxnParams =
        CommonGiftCardTxnParams(
            lastFour,
            giftCardProperties?.giftCardMerchantName,
            giftCardProperties?.transactionAmount,
            giftCardProperties?.txnCard,
            cardType,
            giftCardProperties?.transactionUuid,
            giftCardProperties?.transactionStatus,
            giftCardProperties?.hasBarcode,
            giftCardProperties?.hasGiftCardNumber,
            giftCardProperties?.hasGiftCardPin,
            giftCardProperties?.cashbackEarnedAmount
        )

    abstract val rankInList: Long?
    abstract val distanceToUser: Double?
    abstract val offerPercentage: Double?
    abstract val type: String?

    abstract var shouldShowFtux: Boolean
    abstract var shouldShowNonSelfCheckout: Boolean
    abstract val redemptionStatus: OfferRedemptionStatus?
    abstract val locationName: String?
    abstract val offerStatus: String?
    abstract var giftCardProperties: GiftCardProperties?
}
