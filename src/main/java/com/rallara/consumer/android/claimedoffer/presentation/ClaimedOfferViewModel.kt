/*
 * Loads the user's claimed offers and pairs each with the site found by its UUID, all on the
 * injected IO dispatcher, then turns the pairs into a UI state using a config flag. The result is
 * published through LiveData: Loading is posted first, then either the mapped state or Error.
 */
package com.rallara.consumer.android.claimedoffer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCase
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCase
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.model.realm.Site

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimedOfferViewModel(
    private val getClaimedOffersUseCase: GetClaimedOffersUseCase,
    private val getSiteByUuidUseCase: GetSiteByUuidUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configProvider: ConfigProvider,
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    fun loadScreenData() {
        viewModelScope.launch {
            _uiState.postValue(UiState.Loading)
            // Any exception thrown by either use case or by the mapping is caught here, so a
            // failure never escapes the coroutine and always ends in Error.
            runCatching {
                withContext(dispatcher) {
                    // Site lookups run one after another, in offer order; a null siteUuid is
                    // passed on as an empty string.
                    getClaimedOffersUseCase().map { offer ->
                        val site = getSiteByUuidUseCase(offer.siteUuid.orEmpty())
                        OfferSite(offer, site) // bind the offer to the site
                    }.toUiState(configProvider.isInAppPermissionPromptClaimedOffersEnabled)
                }
            }.onSuccess {
                _uiState.postValue(it)
            }.onFailure {
                _uiState.postValue(UiState.Error)
            }
        }
    }

    sealed interface UiState {
        data class Ready(val claimedOffers: List<ClaimedOfferData>) : UiState
        data object Loading : UiState
        data object Error : UiState
    }

    /**
     * The site is nullable, so consumers must handle an offer whose site lookup found nothing.
     */
    data class OfferSite(
        val offer: Offer,
        val site: Site?
    )
}
