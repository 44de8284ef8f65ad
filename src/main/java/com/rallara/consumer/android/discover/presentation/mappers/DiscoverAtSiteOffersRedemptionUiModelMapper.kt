/*
 * Turns offer details into an at-site redemption UI model for the offer's redemption status. The
 * injected state mapper gives the redemption state first; null there, or an unsupported status,
 * gives a null result. Each claim-status field takes the value from the offer's claim status when
 * present and otherwise falls back to defaults built from the offer status and claim reason.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

open class DiscoverAtSiteOffersRedemptionUiModelMapper(
    private val context: Context,
    private val redemptionStateMapper: DiscoverOfferRedemptionStateMapper
) {

    /**
     * Used for receiptless and receiptful created redemptions. It builds the same claim status as
     * buildPwGCRedemptionUIModel and differs only in the wrapper subtype.
     */
    private fun buildCreatedRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ): DiscoverAtSiteOfferRedemptionUIModel.DiscoverOfferCreatedRedemptionUIModel {
        val claimStatus = offerModel.claimStatus
        return DiscoverAtSiteOfferRedemptionUIModel.DiscoverOfferCreatedRedemptionUIModel(
            redemptionState = redemptionState,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = claimStatus?.label ?: ctaLabelDefault(
                    offerStatus = offerModel.offerStatus,
                    claimStatusReason = claimStatus?.reason
                ),
                isClaimable = claimStatus?.isClaimable ?: isClaimableDefault(
                    offerStatus = offerModel.offerStatus,
                    claimStatusReason = claimStatus?.reason
                ),
                isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                claimStatusAction = claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = claimStatus?.dialog
            )
        )
    }

    private fun buildPwGCRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ): DiscoverAtSiteOfferRedemptionUIModel.DiscoverOfferPwGCRedemptionUIModel {
        val claimStatus = offerModel.claimStatus
        return DiscoverAtSiteOfferRedemptionUIModel.DiscoverOfferPwGCRedemptionUIModel(
            redemptionState = redemptionState,
            claimStatus = DiscoverClaimStatusUIModel(
                ctaLabel = claimStatus?.label ?: ctaLabelDefault(
                    offerStatus = offerModel.offerStatus,
                    claimStatusReason = claimStatus?.reason
                ),
                isClaimable = claimStatus?.isClaimable ?: isClaimableDefault(
                    offerStatus = offerModel.offerStatus,
                    claimStatusReason = claimStatus?.reason
                ),
                isUnClaimable = isUnClaimableDefault(offerModel.offerStatus),
                claimStatusAction = claimStatus?.action ?: ClaimStatusAction.UNKNOWN,
                claimStatusReason = claimStatus?.reason ?: ClaimStatusReason.UNKNOWN,
                dialog = claimStatus?.dialog
            )
        )
    }

    private fun buildRedemptionUIModel(
        redemptionState: OfferRedemptionState,
        offerModel: OfferModel
    ): DiscoverAtSiteOfferRedemptionUIModel? {
        // Created and accepted PWGC and PATP share one builder. Any other status, such as a status
        // outside these six, gives null, and callers get no redemption UI.
        return when (redemptionState.redemptionStatus) {
            OfferRedemptionStatus.CREATED_RECEIPTLESS,
            OfferRedemptionStatus.CREATED_RECEIPTFUL -> buildCreatedRedemptionUIModel(
                redemptionState = redemptionState,
                offerModel = offerModel
            )
            OfferRedemptionStatus.CREATED_PWGC,
            OfferRedemptionStatus.ACCEPTED_PWGC,
            OfferRedemptionStatus.CREATED_PATP,
            OfferRedemptionStatus.ACCEPTED_PATP -> buildPwGCRedemptionUIModel(
                redemptionState = redemptionState,
                offerModel = offerModel
            )
            else -> null
        }
    }

    private fun ctaLabelDefault(offerStatus: OfferStatus, claimStatusReason: ClaimStatusReason?) =
        context.resources.getString(
            when {
                // The limit check comes first, so an ACCEPTED offer that has hit its claim limit
                // shows the limit label rather than the claimed one.
                claimStatusReason == ClaimStatusReason.CLAIM_LIMIT_REACHED -> R.string.max_limit_reached
                offerStatus == OfferStatus.ACCEPTED -> R.string.claimed_upper
                else -> R.string.claim
            }
        )

    private fun isClaimableDefault(offerStatus: OfferStatus, claimStatusReason: ClaimStatusReason?): Boolean {
        // Only a CREATED offer can be claimable, and only when the claim limit has not been
        // reached.
        return claimStatusReason != ClaimStatusReason.CLAIM_LIMIT_REACHED && offerStatus == OfferStatus.CREATED
    }

    private fun isUnClaimableDefault(offerStatus: OfferStatus): Boolean {
        return offerStatus == OfferStatus.ACCEPTED
    }

    fun createOfferRedemptionUIModel(offerModel: OfferDetailsModel): DiscoverAtSiteOfferRedemptionUIModel? {
        // A null redemption state short-circuits to null without building anything.
        return redemptionStateMapper.createRedemptionStateModel(offerModel)?.let { redemptionState ->
            buildRedemptionUIModel(
                redemptionState = redemptionState,
                offerModel = offerModel
            )
        }
    }
}
