/*
 * Turns a domain OfferModel into an OfferRedemptionState for the discover screens, or into null
 * when no redemption status fits. The private createRedemptionState picks one
 * OfferRedemptionStatus from three inputs: the claim status reason, the offer status and the
 * runtime type of the transact flow. Two caller flags steer that choice.
 * createRedemptionStateModel runs the choice first and builds a state only when it yields a
 * status. The state copies offer and location fields, derives prices for the preferred gas grade
 * and takes a freemium model built from offersRemaining.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason.FREEMIUM_LIMIT_REACHED
import com.rallara.consumer.android.discover.domain.model.OfferModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.OfferStatus.ACCEPTED
import com.rallara.consumer.android.discover.domain.model.OfferStatus.CREATED
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel.PayTransactModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel.ReceiptfulTransactFlowModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel.ReceiptlessTransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_PATP
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_PWGC
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_RECEIPTFUL
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_RECEIPTLESS
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_PATP
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_PWGC
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_RECEIPTFUL
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_RECEIPTLESS
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.NO_OFFERS_LEFT
import timber.log.Timber

class DiscoverOfferRedemptionStateMapper(
    private val discoverFreemiumMapper: DiscoverFreemiumMapper,
) {
    /**
     * Returns null for an unknown offer status or for a transact flow that matches none of the
     * checks. In each when the first true branch wins, so the order of the branches is part of the
     * rule.
     */
    private fun createRedemptionState(
        offerModel: OfferModel,
        isForceReceiptful: Boolean,
        transformPwGCToAcceptedState: Boolean
    ): OfferRedemptionStatus? {
        // A reached freemium limit overrides the offer status
        return if (offerModel.claimStatus?.reason == FREEMIUM_LIMIT_REACHED) {
            NO_OFFERS_LEFT
        } else {
            when (offerModel.offerStatus) {
                CREATED ->
                    when {
                        // isForceReceiptful outranks every flow type. For example, a receiptless
                        // offer with the flag set maps to CREATED_RECEIPTFUL.
                        offerModel.transactFlow is ReceiptfulTransactFlowModel || isForceReceiptful -> CREATED_RECEIPTFUL
                        offerModel.transactFlow is ReceiptlessTransactFlowModel -> CREATED_RECEIPTLESS
                        // Checked before the plain PayTransactModel branches, so an auth-hold PatP
                        // flow is never reported as PWGC.
                        offerModel.transactFlow is PayTransactModel.AuthHoldPatPTransactFlowModel -> CREATED_PATP
                        // With transformPwGCToAcceptedState, a created offer on a non-PatP pay
                        // flow is shown as already accepted. CREATED with the flag gives
                        // ACCEPTED_PWGC, and CREATED without it falls to CREATED_PWGC.
                        offerModel.transactFlow is PayTransactModel && transformPwGCToAcceptedState -> ACCEPTED_PWGC
                        offerModel.transactFlow is PayTransactModel -> CREATED_PWGC
                        else -> {
                            Timber.d("createRedemptionState - not handled redemptionMethod method, OfferRedemptionState will be null ")
                            null
                        }
                    }
                ACCEPTED ->
                    when {
                        // Same order as the CREATED branch. transformPwGCToAcceptedState plays no
                        // part here, because a pay flow already maps to ACCEPTED_PWGC.
                        offerModel.transactFlow is ReceiptfulTransactFlowModel || isForceReceiptful -> ACCEPTED_RECEIPTFUL
                        offerModel.transactFlow is ReceiptlessTransactFlowModel -> ACCEPTED_RECEIPTLESS
                        offerModel.transactFlow is PayTransactModel.AuthHoldPatPTransactFlowModel -> ACCEPTED_PATP
                        offerModel.transactFlow is PayTransactModel -> ACCEPTED_PWGC
                        else -> {
                            Timber.d("createRedemptionState - not handled redemptionMethod method, OfferRedemptionState will be null ")
                            null
                        }
                    }
                // Unknown statuses are logged and dropped whatever the flow type or flags.
                OfferStatus.UNKNOWN -> {
                    Timber.d("createRedemptionState - not handled OfferStatus, OfferRedemptionState will be ignored ")
                    null
                }
            }
        }
    }

    /**
     * Both flags default to false, which gives the mapping driven only by the offer's own status
     * and flow.
     */
    fun createRedemptionStateModel(
        offerModel: OfferModel,
        isForceReceiptful: Boolean = false,
        transformPwGCToAcceptedState: Boolean = false
    ): OfferRedemptionState? {
        // A null status ends the chain here, so no prices or freemium model are computed for
        // offers that cannot be shown. The sign, cashback and net prices all read the same
        // discounts for the same preferredGasGrade.
        return createRedemptionState(offerModel, isForceReceiptful, transformPwGCToAcceptedState)?.let {
            OfferRedemptionState(
                redemptionStatus = it,
                offerUuid = offerModel.offerUuid,
                siteUuid = offerModel.location.locationUuid,
                transactFlow = offerModel.transactFlow,
                offerStatus = offerModel.offerStatus,
                offerCategory = offerModel.offerCategory,
                earningType = EARNING_TYPE_DEFAULT,
                userAtLocation = offerModel.userAtLocation,
                discounts = offerModel.discounts,
                signPrice = offerModel.discounts.getSignPrice(offerModel.preferredGasGrade),
                cashbackOfferAmount = offerModel.discounts.getCashbackOfferAmount(offerModel.preferredGasGrade),
                netPrice = offerModel.discounts.getNetPrice(offerModel.preferredGasGrade),
                distanceToUserInMeters = offerModel.distanceToUserInMeters,
                freemiumUIModel = discoverFreemiumMapper.createFreemiumUIModel(offerModel.offersRemaining),
                brandImage = offerModel.location.brandImage,
                offerTitle = offerModel.location.name
            )
        }
    }

    companion object {
        /**
         * Every state built by this mapper gets this earning type, and no offer field overrides
         * it.
         */
        const val EARNING_TYPE_DEFAULT = "CASH"
    }
}
