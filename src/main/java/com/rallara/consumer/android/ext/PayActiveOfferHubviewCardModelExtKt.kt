/*
 * Turns an active-offer hub card into the pay details model for the gift-card amount screen,
 * picking the model subtype from the card's transact flow. The conversion needs both a percent
 * discount and a pay transact flow. If either is missing, it logs an error and returns null. Each
 * branch copies the same offer and location fields, sets the status to ACCEPTED, and rounds the
 * percentage and money values to two places before making them doubles.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.discover.domain.model.PayActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPatPDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import timber.log.Timber

/**
 * Returns one of three PayDetailsModel subtypes, or null when the card fits none of them.
 */
fun PayActiveOfferHubviewCardModel.toPayDetailsModel(): PayDetailsModel? {
    // A safe cast gives null instead of throwing when the discount or flow is of another type, and
    // that null sends the call to the error log below.
    val maybePercentDiscount = discount as? PercentDiscountModel
    val maybePayTransactFlow = transactFlow as? TransactFlowModel.PayTransactModel

    if (maybePercentDiscount != null && maybePayTransactFlow != null) {
        // The when has no else branch, so as an expression it must cover every PayTransactModel
        // subtype the compiler knows of.
        return when (maybePayTransactFlow) {
            is TransactFlowModel.PayTransactModel.PwGCTransactFlowModel -> {
                // Plain PwGC carries the min and max purchase amounts. A null rounding result
                // becomes 0.0 through orZero, while offerPercentage stays nullable.
                PwGCDetailsModel(
                    offerUuid = offerUuid,
                    siteUuid = location.locationUuid,
                    type = offerCategory,
                    locationName = location.name,
                    offerStatus = "ACCEPTED",
                    null,
                    null,
                    offerPercentage = maybePercentDiscount.percentOff.roundTwoPlaces()?.toDouble(),
                    redemptionStatus = OfferRedemptionStatus.ACCEPTED_PWGC,
                    shouldShowFtux = maybePayTransactFlow.shouldShowFtux,
                    shouldShowNcr = maybePayTransactFlow.shouldShowNcrTutorial,
                    maxAmount = maybePayTransactFlow.maxPurchaseAmount.amount.roundTwoPlaces()?.toDouble().orZero(),
                    minAmount = maybePayTransactFlow.minPurchaseAmount.amount.roundTwoPlaces()?.toDouble().orZero()
                )
            }

            is TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel -> {
                // The auth-hold PwGC model carries the non-self-checkout flag, the initial gift
                // card balance and the auth hold amount in place of purchase bounds.
                AuthHoldPwGCDetailsModel(
                    offerUuid = offerUuid,
                    siteUuid = location.locationUuid,
                    type = offerCategory,
                    locationName = location.name,
                    offerStatus = "ACCEPTED",
                    null,
                    null,
                    offerPercentage = maybePercentDiscount.percentOff.roundTwoPlaces()?.toDouble(),
                    redemptionStatus = OfferRedemptionStatus.ACCEPTED_PWGC,
                    shouldShowFtux = maybePayTransactFlow.shouldShowFtux,
                    shouldShowNcr = maybePayTransactFlow.shouldShowNcrTutorial,
                    shouldShowNonSelfCheckout = maybePayTransactFlow.shouldShowNonSelfCheckout,
                    initialGiftcardBalance = maybePayTransactFlow.initialGiftcardBalance.amount.roundTwoPlaces()?.toDouble().orZero(),
                    authHoldAmount = maybePayTransactFlow.authHoldAmount.amount.roundTwoPlaces()?.toDouble().orZero()
                )
            }

            is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel -> {
                // The PatP model uses ACCEPTED_PATP and carries the auth hold amount as its only
                // money value.
                AuthHoldPatPDetailsModel(
                    offerUuid = offerUuid,
                    siteUuid = location.locationUuid,
                    type = offerCategory,
                    locationName = location.name,
                    offerStatus = "ACCEPTED",
                    null,
                    null,
                    offerPercentage = maybePercentDiscount.percentOff.roundTwoPlaces()?.toDouble(),
                    redemptionStatus = OfferRedemptionStatus.ACCEPTED_PATP,
                    shouldShowFtux = maybePayTransactFlow.shouldShowFtux,
                    shouldShowNcr = maybePayTransactFlow.shouldShowFtux,
                    authHoldAmount = maybePayTransactFlow.authHoldAmount.amount.roundTwoPlaces()?.toDouble().orZero()
                )
            }
        }
    }

    // This line is reached only when a cast above failed, and both values are logged so the entry
    // shows which one was null.
    Timber.e("Invalid PwGC type! Discount: $maybePercentDiscount, TransactFlow: $maybePayTransactFlow")
    return null
}
