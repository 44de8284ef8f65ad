/*
 * Turns an OfferRedemptionState into the PayDetailsModel subtype that matches its transaction
 * flow: a gift-card purchase, a gift-card auth hold or a PatP auth hold. The private discount
 * property supplies the percent for both gift-card branches. Every branch rounds distance and
 * money values to two places before converting them to Double. A state whose flow is not a pay
 * transaction, or a gift-card flow without a percent discount, is logged through Timber and gives
 * null.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.discover.domain.model.DiscountType
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPatPDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import timber.log.Timber

/**
 * Takes the first discount typed PERCENT and casts it; the safe cast gives null if that entry is
 * another class, and so does having no percent entry.
 */
private val OfferRedemptionState.discount: PercentDiscountModel?
    get() =  discounts.firstOrNull { it.discountType == DiscountType.PERCENT }
        as? PercentDiscountModel

/**
 * rankInList is passed through unchanged; it defaults to null when the caller has no list
 * position.
 */
fun OfferRedemptionState.toPayDetailsModel(rankInList: Long? = null): PayDetailsModel? {
    // The safe cast turns both a null transactFlow and a non-pay flow into null, so the check
    // below rejects both.
    val transactFlowModel = (transactFlow as? TransactFlowModel.PayTransactModel)

    if (transactFlowModel == null) {
        Timber.e("Invalid PwGC type! (TransactFlow is null)")
        return null
    }

    // This when is used as a value and has no else, so the compiler requires it to cover every
    // subtype it accepts; a new subtype must get its own branch.
    return when (transactFlowModel) {

        // Pay with GC
        is TransactFlowModel.PayTransactModel.PwGCTransactFlowModel -> {
            // The return inside run exits toPayDetailsModel itself, not just the lambda, so a
            // missing percent discount ends the conversion with null.
            val discountModel = discount ?: run {
                Timber.e("Invalid PwGC type! (discount model is null)")
                return null
            }

            // roundTwoPlaces can yield null, hence the ?. calls; orZero then turns a missing max
            // or min amount into 0.0, while distance and percent may stay null.
            PwGCDetailsModel(
                offerUuid = offerUuid,
                siteUuid = siteUuid,
                type = offerCategory,
                locationName = offerTitle,
                offerStatus = offerStatus.name,
                rankInList = rankInList,
                distanceToUser = distanceToUserInMeters.roundTwoPlaces()?.toDouble(),
                offerPercentage = discountModel.percentOff.roundTwoPlaces()?.toDouble(),
                redemptionStatus = redemptionStatus,
                maxAmount = transactFlowModel.maxPurchaseAmount.amount.roundTwoPlaces()?.toDouble().orZero(),
                minAmount = transactFlowModel.minPurchaseAmount.amount.roundTwoPlaces()?.toDouble().orZero(),
                shouldShowFtux = transactFlowModel.shouldShowFtux,
                shouldShowNcr = transactFlowModel.shouldShowNcrTutorial,
            )
        }

        // Auth hold with GC
        is TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel -> {
            // Same early return as the purchase branch, because this gift-card auth hold also
            // needs a percent discount.
            val discountModel = discount ?: run {
                Timber.e("Invalid Auth Hold PwGC type! (discount model is null)")
                return null
            }

            // Adds the initial gift-card balance and the hold amount, each rounded and defaulting
            // to 0.0, plus the non-self-checkout flag that only this branch carries.
            AuthHoldPwGCDetailsModel(
                offerUuid = offerUuid,
                siteUuid = siteUuid,
                type = offerCategory,
                locationName = offerTitle,
                offerStatus = offerStatus.name,
                rankInList = rankInList,
                distanceToUser = distanceToUserInMeters.roundTwoPlaces()?.toDouble(),
                offerPercentage = discountModel.percentOff.roundTwoPlaces()?.toDouble(),
                redemptionStatus = redemptionStatus,
                initialGiftcardBalance = transactFlowModel.initialGiftcardBalance.amount.roundTwoPlaces()?.toDouble().orZero(),
                authHoldAmount = transactFlowModel.authHoldAmount.amount.roundTwoPlaces()?.toDouble().orZero(),
                shouldShowFtux = transactFlowModel.shouldShowFtux,
                shouldShowNcr = transactFlowModel.shouldShowNcrTutorial,
                shouldShowNonSelfCheckout = transactFlowModel.shouldShowNonSelfCheckout,
            )
        }

        // Auth hold PatP
        is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel -> {

            // This flow needs no discount, so offerPercentage is null and no discount lookup
            // happens; only the hold amount is carried, defaulting to 0.0.
            AuthHoldPatPDetailsModel(
                offerUuid = offerUuid,
                siteUuid = siteUuid,
                type = offerCategory,
                locationName = offerTitle,
                offerStatus = offerStatus.name,
                rankInList = rankInList,
                distanceToUser = distanceToUserInMeters.roundTwoPlaces()?.toDouble(),
                offerPercentage = null,
                redemptionStatus = redemptionStatus,
                shouldShowFtux = transactFlowModel.shouldShowFtux,
                shouldShowNcr = transactFlowModel.shouldShowFtux,
                authHoldAmount = transactFlowModel.authHoldAmount.amount.roundTwoPlaces()?.toDouble().orZero()
            )
        }
    }
}
