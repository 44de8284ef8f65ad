/*
 * Picks the navigation event for claiming an offer from the PWGC destination that the view model's
 * use case computes from the offer's pay details. A ClaimOnOfferDetails destination yields a
 * claim-on-offer-details event directly. Any other destination must carry a model. That model is
 * wrapped in a wallet PwGCClaim entry point, which getNavigationEvent turns into the event that is
 * posted.
 */
package com.rallara.consumer.android.discover.presentation.vm

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationEvent
import com.rallara.consumer.android.ext.toPayDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class HandlePayNavigationCoroutine(
    private val offerRedemptionUIModel: OfferRedemptionState,
    private val model: DiscoverViewModel,
    private val claimEventAnalyticParams: ClaimEventAnalyticParams,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val pwgcDestination =
            model.pwgcDestinationUseCase(offerRedemptionUIModel.toPayDetailsModel())
        if (pwgcDestination is PWGCDestination.ClaimOnOfferDetails) {
            // Assigned through value, which for LiveData must run on the main thread, whereas the
            // other branch uses postValue.
            model._discoverNavigationEvent.value =
                DiscoverNavigationEvent.ClaimPwGCOnOfferDetails(
                    offerRedemptionUIModel, claimEventAnalyticParams
                )
        } else {
            // Yields null when the destination has no model or getNavigationEvent returns null;
            // both cases end in the error log below.
            val navigationEvent = pwgcDestination.model?.let {
                WalletEntryPoint.PwGCClaim(
                    redemptionState = offerRedemptionUIModel,
                    claimAnalyticsParams = claimEventAnalyticParams,
                    model = it,
                    source = WalletEntryPoint.ClaimSource.HUBVIEW,
                    transactFlowModel = offerRedemptionUIModel.transactFlow,
                    initiatedFrom = "Hubview"
                )
            }?.let { model.getNavigationEvent(pwgcDestination, it) }
            if (navigationEvent != null) {
                model._discoverNavigationEvent.postValue(navigationEvent)
            } else {
                Timber.e("PayDetailsModel must not be null for $offerRedemptionUIModel")
            }
        }
    }
}
