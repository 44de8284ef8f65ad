/*
 * Builds the history detail screen state for one offer. loadScreenData first posts Loading. It
 * then fetches the offer, its site and its banner one after another on the injected dispatcher and
 * maps them into Ready. If the offer is missing or any step throws, it posts Error. uiState holds
 * the screen state, and uiAction separately exposes Route navigation events.
 */
package com.rallara.consumer.android.history.details.rebrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCase
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCase
import com.rallara.consumer.android.history.navigation.HistoryDetailsRebrandNavigationEvent
import com.rallara.consumer.android.model.realm.Offer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDetailViewModel(
    private val getOfferByUuidUseCase: GetOfferByUuidUseCase,
    private val getSiteByUuidUseCase: GetSiteByUuidUseCase,
    private val getOfferBannerByUuidUseCase: GetOfferBannerByUuidUseCase,
    private val mapper: HistoryDetailMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _uiAction = SingleLiveEvent<UiAction>()
    val uiAction: LiveData<UiAction> = _uiAction

    fun loadScreenData(offerUuid: String) {
        viewModelScope.launch {
            // postValue lets the state be set from any thread. If the result is posted before
            // Loading reaches the main thread, observers may see only the final value.
            _uiState.postValue(UiState.Loading)
            try {
                _uiState.postValue(
                    withContext(dispatcher) {
                        val offer = getOfferByUuidUseCase.invoke(offerUuid)
                        // When the offer is null, an empty site uuid is passed. That site is then
                        // discarded, because the mapping below yields null.
                        val site = getSiteByUuidUseCase.invoke(offer?.siteUuid.orEmpty())
                        val offerBanner = getOfferBannerByUuidUseCase.invoke(offerUuid)

                        // A null result here falls through the elvis to UiState.Error.
                        offer?.let { mapper.toUiState(it, site, offerBanner) }
                    } ?: UiState.Error
                )
            } catch (_: Throwable) {
                // Any exception from the use cases or the mapper ends in Error instead of leaving
                // the screen in Loading.
                _uiState.postValue(UiState.Error)
            }
        }
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Error : UiState
        /**
         * The banner may be null.
         */
        data class Ready(
            val offer: Offer,
            val cashBackEarnings: Double,
            val titleRes: Int,
            val finePrintPlaceholder: Int,
            val finePrint: String? = null,
            val detailsData: List<HistoryDetailRebrandData>,
            val banner: OfferBanner?
        ) : UiState
    }

    sealed interface UiAction {
        data class Route(val event: HistoryDetailsRebrandNavigationEvent) : UiAction
    }

}
