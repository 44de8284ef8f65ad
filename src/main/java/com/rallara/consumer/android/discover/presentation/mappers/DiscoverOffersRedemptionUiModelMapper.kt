/*
 * Builds the DiscoverOfferRedemptionUIModel that the discover screens render for one offer. The
 * public entry asks DiscoverOfferRedemptionStateMapper for a redemption state using its default
 * flags and returns null when there is none. Otherwise it branches on the redemption status to one
 * builder per UI model subtype. Each builder fills a DiscoverClaimStatusUIModel. Values carried by
 * the offer's claim status take priority, and local fallbacks fill whatever is missing, with
 * labels read from string resources through the Context.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason.CLAIM_LIMIT_REACHED
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.OfferStatus.ACCEPTED
import com.rallara.consumer.android.discover.domain.model.OfferStatus.CREATED
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_PATP
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_PWGC
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_RECEIPTFUL
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.ACCEPTED_RECEIPTLESS
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_PATP
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_PWGC
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_RECEIPTFUL
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.CREATED_RECEIPTLESS
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus.NO_OFFERS_LEFT

/**
 * The Context is used only to resolve call-to-action strings from resources.
 */
open class DiscoverOffersRedemptionUiModelMapper(
    private val context: Context,
    private val redemptionStateMapper: DiscoverOfferRedemptionStateMapper
) {
    /**
     * Uses the state mapper's defaults, so this path never forces receiptful and never turns PwGC
     * into accepted. A created non-PatP pay offer therefore ends up as CREATED_PWGC. A null state
     * makes the whole result null.
     */
    fun createOfferRedemptionUIModel(offerModel: OfferModel): DiscoverOfferRedemptionUIModel? =
        redemptionStateMapper.createRedemptionStateModel(offerModel)?.let { redemptionState ->
            buildRedemptionUIModel(redemptionState = redemptionState, offerModel = offerModel)
        }

    /**
     * Fallback label, used only when the claim status carries no label. A reached claim limit wins
     * over the offer status: an ACCEPTED offer at CLAIM_LIMIT_REACHED shows max_limit_reached, not
     * claimed_upper. A CREATED offer with any other reason, or none, shows claim.
     */
    private fun ctaLabelDefault(offerStatus: OfferStatus, claimStatusReason: ClaimStatusReason?) =
        context.resources.getString(
            when {
                claimStatusReason == CLAIM_LIMIT_REACHED -> R.string.max_limit_reached
                offerStatus == ACCEPTED -> R.string.claimed_upper
                else -> R.string.claim
            }
        )

    /**
     * Label for the no-offers-left case, which ignores both offer status and reason.
     */
    private fun ctaLabelNoOffersLeft() = context.resources.getString(R.string.request_offers)

    /**
     * Fallback for isClaimable when the claim status gives none. Only a CREATED offer below the
     * claim limit is claimable, so ACCEPTED, UNKNOWN and limit-reached offers all give false.
     */
    private fun isClaimableDefault(offerStatus: OfferStatus, claimStatusReason: ClaimStatusReason?) =
        when {
            claimStatusReason == CLAIM_LIMIT_REACHED -> false
            offerStatus == CREATED -> true
            else -> false
        }

    /**
     * Never read from the claim status but always derived here: true only for ACCEPTED, and false
     * for a null status.
     */
    private fun isUnClaimableDefault(offerStatus: OfferStatus?) = offerStatus == ACCEPTED

    /**
     * The when is an expression that lists every OfferRedemptionStatus and has no else, so a new
     * status will not compile until it gets a branch here.
     */
    private fun buildRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) = when (redemptionState.redemptionStatus) {
        // Created receiptful and receiptless offers share one UI model subtype, and the state
        // still records which of the two applies.
        CREATED_RECEIPTFUL,
        CREATED_RECEIPTLESS -> buildCreatedRedemptionUIModel(redemptionState, offerModel)
        ACCEPTED_RECEIPTLESS -> buildAcceptedReceiptlessRedemptionUIModel(redemptionState, offerModel)
        // Only the accepted receiptful case carries a discount list in its UI model.
        ACCEPTED_RECEIPTFUL -> buildAcceptedReceiptfulRedemptionUIModel(redemptionState, offerModel)
        // NO_OFFERS_LEFT arises from a reached freemium limit, whatever the offer status.
        NO_OFFERS_LEFT -> buildNoOffersLeftRedemptionUIModel(redemptionState, offerModel)
        // All four pay statuses, created or accepted, share one builder and differ only through
        // the state and the status-based defaults.
        CREATED_PWGC,
        CREATED_PATP,
        ACCEPTED_PWGC,
        ACCEPTED_PATP -> buildPwGCRedemptionUIModel(redemptionState, offerModel)
    }

    /**
     * Unlike the other builders, isUnClaimable is fixed to false, and isClaimable falls back to
     * false instead of the status-based default. An offer stopped by the freemium limit is
     * therefore claimable only if its claim status says so.
     */
    private fun buildNoOffersLeftRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) = DiscoverOfferRedemptionUIModel.DiscoverOfferNoOffersLeftRedemptionUIModel(
        redemptionState = redemptionState,
        claimStatus =
            DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaLabelNoOffersLeft(),
                isClaimable = offerModel.claimStatus?.isClaimable ?: false,
                isUnClaimable = false,
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
    )

    /**
     * Label and isClaimable come from the claim status when present, with status-based fallbacks.
     * A missing action or reason becomes UNKNOWN, and dialog passes through as is, so it is null
     * when there is no claim status.
     */
    private fun buildCreatedRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) = DiscoverOfferRedemptionUIModel.DiscoverOfferCreatedRedemptionUIModel(
        redemptionState = redemptionState,
        claimStatus =
            DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
    )

    /**
     * Same claim-status rules as the created builder, wrapped in the accepted subtype. For an
     * ACCEPTED offer the defaults give claimed_upper (or max_limit_reached), isClaimable false and
     * isUnClaimable true.
     */
    private fun buildAcceptedReceiptlessRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) = DiscoverOfferRedemptionUIModel.DiscoverOfferAcceptedRedemptionUIModel(
        redemptionState = redemptionState,
        claimStatus =
            DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
    )

    /**
     * Adds discounts from buildDiscountModels, which gives null unless the offer is an
     * OfferDetailsModel.
     */
    private fun buildAcceptedReceiptfulRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) =
        DiscoverOfferRedemptionUIModel.DiscoverOfferAcceptedReceiptfulRedemptionUIModel(
            redemptionState = redemptionState,
            discounts = buildDiscountModels(offerModel),
            claimStatus =
                DiscoverClaimStatusUIModel(
                    ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                    isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                    isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                    claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                    claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                    dialog = offerModel.claimStatus?.dialog
                )
        )

    /**
     * The defaults still follow the offer status. A CREATED_PATP offer without a claim status gets
     * the claim label and is claimable, while an ACCEPTED_PATP one gets isUnClaimable true.
     */
    private fun buildPwGCRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ) = DiscoverOfferRedemptionUIModel.DiscoverOfferPwGCRedemptionUIModel(
        redemptionState = redemptionState,
        claimStatus =
            DiscoverClaimStatusUIModel(
                ctaLabel = offerModel.claimStatus?.label ?: ctaLabelDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isClaimable = offerModel.claimStatus?.isClaimable ?: isClaimableDefault(offerModel.offerStatus, offerModel.claimStatus?.reason),
                isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                claimStatusAction = offerModel.claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = offerModel.claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = offerModel.claimStatus?.dialog
            )
    )

    /**
     * Only an OfferDetailsModel supplies discounts for the UI model, and any other OfferModel
     * yields null.
     */
    private fun buildDiscountModels(offerModel: OfferModel) =
        when (offerModel) {
            is OfferDetailsModel -> offerModel.discounts
            else -> null
        }
}
