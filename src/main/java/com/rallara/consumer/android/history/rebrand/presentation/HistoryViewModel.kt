/*
 * Backs the rebranded history screen. loadScreenData gathers lifetime earnings, historical offers
 * and streak card content on the injected IO dispatcher, then builds a Ready state through
 * toUiState and publishes Loading, then Ready or Error, on uiState. Taps on list items, the
 * primary call to action and the help button become UiAction values on uiAction for the screen to
 * act on, and analytics are tracked along the way. The args object is shared state: its animation
 * flag feeds the load that first succeeds and is then cleared, so later loads with the same args
 * do not animate.
 */
package com.rallara.consumer.android.history.rebrand.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppResourcesProvider
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.history.domain.GetHistoricalOffersUseCase
import com.rallara.consumer.android.history.domain.GetUserLifeTimeEarningsUseCase
import com.rallara.consumer.android.history.navigation.HistoryRebrandNavigationEvent
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticEvent
import com.rallara.consumer.android.history.rebrand.presentation.analytics.HistoryAnalyticTracker
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.model.OfferLocalState
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.userstreaks.model.UserStreaksCardContentLocal
import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two similarly named trackers are injected: analyticsTracker only records gift card detail
 * clicks, while analyticTracker records streak and call-to-action events.
 */
class HistoryViewModel(
    private val getHistoricalOffersUseCase: GetHistoricalOffersUseCase,
    private val getUserLifeTimeEarningsUseCase: GetUserLifeTimeEarningsUseCase,
    private val getUserStreaksCardContentUseCase: GetUserStreaksCardContentUseCase,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val args: HistoryRebrandArgs,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configProvider: ConfigProvider,
    private val analyticTracker: HistoryAnalyticTracker,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private val resourcesProvider: AppResourcesProvider,

    ) : ViewModel() {

    /**
     * Written with postValue from coroutines, so if Loading and a result are posted before the
     * main thread runs, observers may see only the latest value.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _uiAction = SingleLiveEvent<UiAction>()
    val uiAction: LiveData<UiAction> = _uiAction

    /**
     * Order matters: a PATP receipt wins and returns early. If its conversion throws, the failure
     * is tracked and the tap falls through to the branches below, which are tested top to bottom.
     */
    private fun onOfferItemClicked(offer: Offer, offerState: OfferLocalState) {
        // The detail click is tracked only for gift card offers, whether or not a PATP route is
        // taken afterwards.
        if (offer.isPayGiftCardEnabled()) {
            analyticsTracker.trackHistoryDetailViewClick(
                offerStatus = offerState.name, offerUuid = offer.uuid, siteUuid = offer.siteUuid
            )
        }
        if (offer.isPatpEnabled() && offer.patpTransaction != null) {
            try {
                val patpItem = offer.patpTransaction.toModel()
                _uiAction.postValue(UiAction.Route(HistoryRebrandNavigationEvent.OpenHistoryDetailsPatp(patpItem)))
                return
            } catch (exception: Exception) {
                patpAnalyticsTracker.track(
                    PatpAnalyticEvent.PatpErrorEvent(
                        offerUuid = offer.uuid,
                        reason = PatpAnalyticsErrorReason.FAILED_PARSE_PATP_RECEIPT_HISTORY
                    )
                )
            }
        }
        when {
            // Gift card and inflow offers take precedence over state, so a RECONCILED gift card
            // offer opens the PWGC details and not the plain history details.
            offer.isPayGiftCardEnabled() || offer.isInflowEnabled() -> {
                _uiAction.postValue(
                    UiAction.Route(
                        HistoryRebrandNavigationEvent.OpenHistoryDetailsPwgc(
                            offerUuid = offer.uuid, goToHistoryFragmentOnClose = true
                        )
                    )
                )
            }

            // Accepted offers split on whether Discovery2 generated them, choosing the discover
            // screen or the legacy offer details.
            offerState == OfferLocalState.ACCEPTED -> {
                if (offer.isDiscovery2Generated()) {
                    _uiAction.postValue(
                        UiAction.Route(
                            HistoryRebrandNavigationEvent.OpenDiscoverOfferDetails(offer.uuid)
                        )
                    )
                } else {
                    _uiAction.postValue(
                        UiAction.Route(
                            HistoryRebrandNavigationEvent.OpenLegacyOfferDetails(offer.uuid)
                        )
                    )
                }
            }

            offerState == OfferLocalState.RECONCILED -> {
                _uiAction.postValue(
                    UiAction.Route(
                        HistoryRebrandNavigationEvent.OpenHistoryDetails(offer.uuid, false)
                    )
                )
            }

            // Any state not matched by these branches posts no action, so the tap does nothing
            // beyond the optional tracking above.
            offerState == OfferLocalState.IN_PROCESSING -> {
                _uiAction.postValue(
                    UiAction.Route(
                        HistoryRebrandNavigationEvent.OpenHistoryDetails(offer.uuid, false)
                    )
                )
            }
        }
    }

    /**
     * Fires only when streaks are enabled and content exists. The button text and state come from
     * the first UserStreaksCell in a Ready state; with no such cell, hasPrimaryCta is false,
     * primaryCtaText is null and streakState is empty.
     */
    internal fun trackUserStreaksViewed(
        isUserStreaksEnabled: Boolean,
        userStreaksContent: UserStreaksCardContentLocal?,
        state: UiState,
    ) {
        if (isUserStreaksEnabled && userStreaksContent != null) {
            val card = (state as? UiState.Ready)
                ?.historyItems
                ?.firstOrNull { it is HistoryRebrandData.UserStreaksCell }
                    as? HistoryRebrandData.UserStreaksCell
            val vo = card?.vo
            analyticTracker.track(
                HistoryAnalyticEvent.ViewedUserStreaks(
                    hasUpdate = userStreaksContent.wasUpdated,
                    streakType = userStreaksContent.type.orEmpty(),
                    description = userStreaksContent.description.orEmpty(),
                    endStep = userStreaksContent.endStep,
                    currStep = userStreaksContent.currentStep,
                    header = userStreaksContent.header.orEmpty(),
                    hasPrimaryCta = !vo?.buttonText.isNullOrBlank(),
                    primaryCtaText = vo?.buttonText,
                    expires = userStreaksContent.expiresText.orEmpty(),
                    streakState = vo?.state.orEmpty(),
                )
            )
        }
    }

    fun loadScreenData() {
        viewModelScope.launch {
            _uiState.postValue(UiState.Loading)
            runCatching {
                // All use case calls, state building and tracking run on the IO dispatcher, and
                // any exception they throw ends up in onFailure as UiState.Error.
                withContext(dispatcher) {
                    val isUserStreaksEnabled = configProvider.isUserStreaksEnabled
                    // Earnings are converted to Double before being handed to toUiState.
                    val lifeTimeEarnings = getUserLifeTimeEarningsUseCase().toDouble()
                    val historicalOffers = getHistoricalOffersUseCase()
                    val userStreaksContent = getUserStreaksCardContentUseCase()
                    val readyState = historicalOffers.toUiState(
                        isUserStreaksEnabled,
                        userStreaksContent,
                        args.shouldShowAnimation,
                        lifeTimeEarnings,
                        resourcesProvider
                    )
                    // Tracking runs before the flag is cleared, so an exception here yields Error
                    // and leaves shouldShowAnimation set for the next load.
                    trackUserStreaksViewed(isUserStreaksEnabled, userStreaksContent, readyState)
                    // Cleared only after a Ready state is built, so a failed load still animates
                    // when retried.
                    args.shouldShowAnimation = false
                    readyState
                }
            }.onSuccess {
                _uiState.postValue(it)
            }.onFailure {
                _uiState.postValue(UiState.Error)
            }
        }
    }

    /**
     * The action is posted before tracking; ctaText is used only for the analytics event.
     */
    fun onActionButtonTapped(ctaText: String) {
        _uiAction.postValue(UiAction.OpenHub)
        analyticTracker.track(HistoryAnalyticEvent.PrimaryCtaTapped(ctaText))
    }

    fun onHelpButtonTapped(info: UserStreaksInfo) {
        _uiAction.postValue(UiAction.OpenInfo(info))
        analyticTracker.track(HistoryAnalyticEvent.InfoCtaTapped)
    }

    /**
     * Passes the item's stored state so routing follows the state computed for the list and not
     * one re-read from the offer.
     */
    fun onItemCLick(item: HistoryRebrandData.Item) {
        onOfferItemClicked(item.offer, item.state)
    }

    sealed interface UiState {
        /**
         * lifeTimeEarnings defaults to null, so callers that pass no earnings text get no value.
         */
        data class Ready(
            @param:StringRes val titleRes: Int,
            val historyItems: List<HistoryRebrandData>,
            val lifeTimeEarnings: String? = null,
            val shouldShowAnimation: Boolean,
        ) : UiState

        data object Loading : UiState

        data object Error : UiState

    }

    /**
     * One-shot requests to the screen: Route wraps a navigation event, OpenInfo carries streak
     * info for the help view, and OpenHub has no payload.
     */
    sealed interface UiAction {
        data class Route(val event: HistoryRebrandNavigationEvent) : UiAction
        data class OpenInfo(val info: UserStreaksInfo) : UiAction
        data object OpenHub : UiAction
    }
}
