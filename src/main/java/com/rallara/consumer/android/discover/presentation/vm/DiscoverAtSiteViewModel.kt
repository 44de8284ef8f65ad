/*
 * Turns actions on the at-site offer modal into analytics calls and navigation events, which
 * screens read through discoverNavigationEvent. claimOffer records a pay-claim click first and
 * then routes the claim. Offers that are not pay offers post ClaimOfferClicked straight away. Pay
 * offers launch a coroutine that asks PWGCDestinationUseCase for a destination and turns the
 * answer into either an offer-details claim event or an explainer event. trackAtSiteModal is
 * separate and reports a modal view with distance and cashback amount.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.PayClaimOfferParams
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.mappers.getCashbackOfferAmount
import com.rallara.consumer.android.discover.presentation.mappers.toOfferTypeParam
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverAtSiteEvent
import com.rallara.consumer.android.ext.toPayDetailsModel
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestination
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

class DiscoverAtSiteViewModel(
    private val pwgcDestinationUseCase: PWGCDestinationUseCase,
    private val analyticTracker: GlobalAnalyticTracker
) : ViewModel() {

    /**
     * Only code in this class writes events here; observers get the read-only LiveData below.
     */
    private val _discoverNavigationEvent = SingleLiveEvent<DiscoverAtSiteEvent>()
    val discoverNavigationEvent: LiveData<DiscoverAtSiteEvent> = _discoverNavigationEvent

    private fun claimOfferNavigate(
        offerRedemptionUIModel: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams
    ) {
        // Pay flows need the async destination lookup; every other transact flow is posted at once
        // without calling the use case.
        if (offerRedemptionUIModel.transactFlow is TransactFlowModel.PayTransactModel)
            handlePayNavigation(offerRedemptionUIModel, claimEventAnalyticParams)
        else
            _discoverNavigationEvent.postValue(
                DiscoverAtSiteEvent.ClaimOfferClicked(
                    offerRedemptionUIModel,
                    claimEventAnalyticParams
                )
            )
    }

    /**
     *  Maps a PwGC destination to the explainer event to show, or null when no explainer is needed.
     */
    internal fun getNavigationEvent(
        destination: PWGCDestination,
        source: WalletEntryPoint.PwGCClaim
    ): DiscoverAtSiteEvent? =
        when (destination) {
            is PWGCDestination.IntroExplainerScreen ->
                DiscoverAtSiteEvent.Explainer.Intro(source)
            is PWGCDestination.NcrExplainerScreen,
            is PWGCDestination.ClaimOnOfferDetails ->
                null
            is PWGCDestination.NonSelfCheckoutExplainerScreen ->
                DiscoverAtSiteEvent.Explainer.NonSelfCheckout(source)
            is PWGCDestination.NavigationError -> {
                Timber.e("PwGC navigation error: ${destination.message}")
                null // only logged, no navigation
            }
        }

    /**
     * Runs in viewModelScope, so the lookup is cancelled if the ViewModel is cleared, and no event
     * is posted then.
     */
    private fun handlePayNavigation(
        offerRedemptionUIModel: OfferRedemptionState,
        claimEventAnalyticParams: ClaimEventAnalyticParams
    ) = viewModelScope.launch {
        val detailsModel = offerRedemptionUIModel.toPayDetailsModel()
        val destination = pwgcDestinationUseCase(detailsModel)

        // ClaimOnOfferDetails is handled here before any source is built, so this path never
        // reaches getNavigationEvent's null for that case. setValue is usable because
        // viewModelScope dispatches on the main thread.
        if (destination is PWGCDestination.ClaimOnOfferDetails) {
            _discoverNavigationEvent.setValue(
                DiscoverAtSiteEvent.ClaimPwGCOnOfferDetails(
                    offerRedemptionUIModel,
                    claimEventAnalyticParams
                )
            )
            return@launch
        }

        // A destination without a model gives a null source, and the code below then posts
        // nothing.
        val source = destination.model?.let {
            WalletEntryPoint.PwGCClaim(
                offerRedemptionUIModel,
                claimEventAnalyticParams,
                it,
                WalletEntryPoint.ClaimSource.HUBVIEW,
                offerRedemptionUIModel.transactFlow,
                "Hubview"
            )
        }

        // The event is null when there is no source, or when the destination is an NCR explainer
        // or a navigation error.
        val event = source?.let { getNavigationEvent(destination, it) }

        // All of those null cases end here with a log line and no navigation.
        if (event == null) {
            Timber.e("PayDetailsModel must not be null for $offerRedemptionUIModel")
            return@launch
        }

        _discoverNavigationEvent.postValue(event)
    }
    private fun trackPayClaimOfferCtaClick(uiModel: DiscoverAtSiteUiModel) {
        uiModel.offerRedemptionUIModel.redemptionState.let { redemptionState ->

            //only pay offers are tracked here
            if (redemptionState.transactFlow !is TransactFlowModel.PayTransactModel) return

            // toPayDetailsModel may return null, and then offerPercentage is sent as null rather
            // than skipping the event.
            val detailsModel = redemptionState.toPayDetailsModel()

            val payClaimOfferParams = PayClaimOfferParams(
                offerUuid = uiModel.offerUuid,
                siteUuid = uiModel.siteUuid,
                siteName = redemptionState.offerTitle,
                offerPercentage = detailsModel?.offerPercentage,
                detailOfferViewSource = "AtSiteModal",
                ctaText = uiModel.offerRedemptionUIModel.claimStatus.ctaLabel,
                payType = redemptionState.transactFlow.analyticsName

            )

            analyticTracker.trackPayClaimOfferCtaClick(payClaimOfferParams)
        }
    }
    /**
     * Tracking comes before navigation, so the click is recorded even when the pay lookup later
     * posts nothing. The source screen is always AtSiteModal.
     */
    fun claimOffer(uiModel: DiscoverAtSiteUiModel) {
        //track only
        trackPayClaimOfferCtaClick(uiModel)

        claimOfferNavigate(
            uiModel.offerRedemptionUIModel.redemptionState,
            ClaimEventAnalyticParams(DiscoverClaimSourceScreen.AtSiteModal)
        )
    }

    /**
     * Reports a view of the at-site modal using the site, offer, transact-flow type, distance and
     * cashback amount from the UI model.
     */
    fun trackAtSiteModal(uiModel: DiscoverAtSiteUiModel) {
        val siteUuid = uiModel.siteUuid
        val offerUuid = uiModel.offerUuid
        val offerType =
            uiModel.offerRedemptionUIModel.redemptionState.transactFlow.toOfferTypeParam()

        val distance =
            uiModel.offerRedemptionUIModel.redemptionState.distanceToUserInMeters
        val cashbackOfferAmount = uiModel.discount.getCashbackOfferAmount()
        analyticTracker.trackDiscoverAtSiteModal(
            siteUuid = siteUuid,
            offerUuid = offerUuid,
            offerType = offerType,
            distanceToUser = distance?.toInt() ?: 0,
            cashbackOfferAmount = cashbackOfferAmount.toDouble()
        )
    }
}
