/*
 * Turns a gift card claim destination into a wallet navigation event. The destination's model,
 * after updatePwGCDetailsModelWithOfferDescriptor, is wrapped in a PwGCClaim entry point marked as
 * coming from offer details, and getNavigationEvent maps the destination and that entry point to
 * the event that gets posted.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import timber.log.Timber

internal fun DiscoverOfferDetailsViewModel.handlePwGCClaimDestinationNavigation(
    destination: PWGCDestination,
    offerRedemptionState: OfferRedemptionState,
    claimEventAnalyticParams: ClaimEventAnalyticParams
) {
    // A null model only logs an error and posts nothing. The block of the second let always yields
    // Unit, so that is the only case that reaches the Timber branch.
    destination
        .model
        ?.let { modelNotNull ->
            WalletEntryPoint.PwGCClaim(
                redemptionState = offerRedemptionState,
                claimAnalyticsParams = claimEventAnalyticParams,
                model = updatePwGCDetailsModelWithOfferDescriptor(details = modelNotNull),
                source = WalletEntryPoint.ClaimSource.OFFER_DETAILS,
                initiatedFrom = "DetailOfferView",
                transactFlowModel = offerRedemptionState.transactFlow
            )
        }?.let { claimEntryPoint ->
            getNavigationEvent(
                destNavState = destination,
                walletEntryPoint = claimEntryPoint
            )?.let {
                // When getNavigationEvent returns null, the unrecoverable error state is posted
                // instead.
                _discoverNavigationEvent.postValue(it)
            }
                ?: _uiStateLiveData.postValue(DiscoverOfferDetailsViewModel.UiState.Error.SomethingWentWrongUnrecoverable)
        }
        ?: Timber.e("PwGCDetailsModel must not be null for $destination")
}
