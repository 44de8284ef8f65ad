/*
 * Maps Discover redemption UI models to navigation events. One path opens payment selection, and
 * the others give warning dialogs. Each toWarningDialogEvent first checks that the claim action is
 * WARN_DIALOG, then hands off to a private overload that chooses a dialog by claim reason. Only
 * BUSINESS_CLOSED and CLAIMED_RECENTLY produce a dialog; any other reason logs a warning and gives
 * null. A missing dialog copy becomes an empty string.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.discover.domain.model.ClaimStatusAction
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferRedemptionUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationEvent
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsNavigationEvent
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import timber.log.Timber

/**
 * True only for the CREATED_PATP and ACCEPTED_PATP statuses.
 */
private val OfferRedemptionStatus.isPatpRedemptionStatus
    get() = this == OfferRedemptionStatus.CREATED_PATP
            || this == OfferRedemptionStatus.ACCEPTED_PATP

fun DiscoverOfferDetailsRedemptionUIModel?.showExplainer(): Boolean {
    // A null model, null state or null pay-details model all give false.
    return this?.redemptionState?.toPayDetailsModel()?.shouldShowFtux ?: false
}

/**
 * Every argument apart from the offer and site UUIDs and the transact flow is fixed: no third
 * value, an OFFER_DETAILS source, false, and the "DetailOfferView" label.
 */
fun DiscoverOfferDetailsRedemptionUIModel.toPaymentSelectionForOneStepRedemptionEvent() =
    DiscoverOfferDetailsNavigationEvent.OpenSelectPaymentMethod(
        WalletEntryPoint.DiscoveryOneStepRedemption(
            offerUuid,
            redemptionState.siteUuid,
            null,
            WalletEntryPoint.ClaimSource.OFFER_DETAILS,
            false,
            redemptionState.transactFlow,
            "DetailOfferView"
        )
    )

fun DiscoverOfferRedemptionUIModel.toWarningDialogEvent(
    offerName: String,
    claimEventAnalyticParams: ClaimEventAnalyticParams
): DiscoverNavigationEvent.WarningDialog? {
    // A null result tells the caller that no dialog is shown for this claim status.
    if (claimStatus.claimStatusAction != ClaimStatusAction.WARN_DIALOG) {
        return null
    }

    val claimStatusReason = claimStatus.claimStatusReason
    val redemptionState = this.redemptionState
    val dialogCopy = claimStatus.dialog?.dialogCopy ?: ""

    return retrieveDiscoverNavigationEventForWarningDialog(
        claimStatusReason,
        offerName,
        redemptionState,
        claimEventAnalyticParams,
        dialogCopy
    )
}

fun DiscoverOfferDetailsRedemptionUIModel.toWarningDialogEvent(
    isIncrementalTransactFlowEnabled: Boolean,
): DiscoverOfferDetailsNavigationEvent.WarningDialog? {
    // Unlike the list variant, this one also returns null for either PATP redemption status, even
    // when the action is WARN_DIALOG.
    if (this.claimStatus.claimStatusAction != ClaimStatusAction.WARN_DIALOG ||
        redemptionState.redemptionStatus.isPatpRedemptionStatus
    ) {
        return null
    }
    return retrieveDiscoverNavigationEventForWarningDialog(this, isIncrementalTransactFlowEnabled)
}

private fun retrieveDiscoverNavigationEventForWarningDialog(
    claimStatusReason: ClaimStatusReason,
    offerName: String,
    redemptionState: OfferRedemptionState,
    claimOfferParams: ClaimEventAnalyticParams,
    dialogCopy: String,
): DiscoverNavigationEvent.WarningDialog? {
    // The branch is chosen by reason alone; the redemption state, analytic params and copy are
    // only passed through into WarningDialogData.
    return when (claimStatusReason) {
        ClaimStatusReason.BUSINESS_CLOSED -> {
            DiscoverNavigationEvent.WarningDialog.BusinessClosedWarningDialog(
                offerName,
                DiscoverNavigationEvent.WarningDialogData(
                    redemptionState,
                    claimOfferParams,
                    dialogCopy
                )
            )
        }
        ClaimStatusReason.CLAIMED_RECENTLY -> {
            DiscoverNavigationEvent.WarningDialog.ClaimedRecentlyWarningDialog(
                DiscoverNavigationEvent.WarningDialogData(
                    redemptionState,
                    claimOfferParams,
                    dialogCopy
                )
            )
        }
        else -> {
            Timber.w("There is no dialog for this reason=[$claimStatusReason]")
            null
        }
    }
}

private fun retrieveDiscoverNavigationEventForWarningDialog(
    uiModel: DiscoverOfferDetailsRedemptionUIModel,
    isIncrementalTransactFlowEnabled: Boolean
): DiscoverOfferDetailsNavigationEvent.WarningDialog? {
    return when (uiModel.claimStatus.claimStatusReason) {
        ClaimStatusReason.BUSINESS_CLOSED -> {
            val dialogCopy = uiModel.claimStatus.dialog?.dialogCopy ?: ""
            // Only this dialog receives the incremental-transact-flow flag; both dialogs here use
            // ListView as the claim source screen.
            DiscoverOfferDetailsNavigationEvent.WarningDialog.BusinessClosedWarningDialog(
                name = uiModel.name,
                offerRedemptionState = uiModel.redemptionState,
                dialogCopy = dialogCopy,
                claimSourceScreen = DiscoverClaimSourceScreen.ListView,
                isIncrementalTransactFlowEnabled = isIncrementalTransactFlowEnabled
            )
        }
        ClaimStatusReason.CLAIMED_RECENTLY -> {
            val dialogCopy = uiModel.claimStatus.dialog?.dialogCopy ?: ""
            DiscoverOfferDetailsNavigationEvent.WarningDialog.ClaimedRecentlyWarningDialog(
                name = uiModel.name,
                offerRedemptionState = uiModel.redemptionState,
                dialogCopy = dialogCopy,
                claimSourceScreen = DiscoverClaimSourceScreen.ListView
            )
        }
        else -> {
            // Null here makes the public caller return null as well, so no dialog is shown.
            Timber.w("There is no dialog for this reason=[${uiModel.claimStatus.claimStatusReason}")
            null
        }
    }
}
