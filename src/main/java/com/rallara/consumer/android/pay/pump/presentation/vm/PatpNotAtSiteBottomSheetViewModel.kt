/*
 * Backs a bottom sheet shown when the user is not at a site. On creation it posts a Ready state
 * wrapping the supplied UI model and sends one analytics event built from params. A directions
 * click posts a navigation event carrying the site's coordinates from the UI model. Screens
 * observe the read-only uiState and navigationEvent, and obtain the view model through
 * provideFactory, which hands the same uiModel and params to an injected Factory.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpNotAtSiteBottomSheetNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams

class PatpNotAtSiteBottomSheetViewModel(
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    val uiModel: DiscoverNotAtSiteUiModel,
    val params: PatpNotAtSiteParams
) : ViewModel() {

    /**
     * Read-only view of the mutable backing field, so only this class can change the state.
     */
    val uiState: LiveData<UiState>
        get() = _uiState
    private val _uiState: MutableLiveData<UiState> = MutableLiveData()

    val navigationEvent: LiveData<PatpNotAtSiteBottomSheetNavigationEvent>
        get() = _navigationEvent
    private val _navigationEvent: SingleLiveEvent<PatpNotAtSiteBottomSheetNavigationEvent> =
        SingleLiveEvent()

    init {
        // postValue delivers on the main thread later. Because LiveData keeps the latest value,
        // observers that attach after construction still receive Ready.
        _uiState.postValue(
            UiState.Ready(uiModel = uiModel)
        )
        // The init block runs once per view model instance, which survives configuration changes,
        // so a rotation does not resend this event.
        trackViewedBottomSheetNotAtSite()
    }

    /**
     * The coordinates come from uiModel, not from params.
     */
    fun onDirectionsButtonClicked() = _navigationEvent.postValue(
        PatpNotAtSiteBottomSheetNavigationEvent.OpenMapsWithDirections(
            latitude = uiModel.siteLocation.latitude,
            longitude = uiModel.siteLocation.longitude
        )
    )

    fun trackViewedBottomSheetNotAtSite() {
        patpAnalyticsTracker.track(
            patpAnalyticEvent = PatpAnalyticEvent.ViewedBottomSheetNotAtSite(
                distanceToUserInMiles = params.distanceToUserInMiles,
                offerUuid = params.offerUuid,
                screen = params.screen,
                siteUuid = params.siteUuid
            )
        )
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun provideFactory(
            assistedFactory: Factory,
            uiModel: DiscoverNotAtSiteUiModel,
            params: PatpNotAtSiteParams
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored, so the unchecked cast holds only when this view model's class
            // is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(
                    uiModel = uiModel,
                    params = params
                ) as T
        }
    }

    interface Factory {
        fun create(
            uiModel: DiscoverNotAtSiteUiModel,
            params: PatpNotAtSiteParams
        ): PatpNotAtSiteBottomSheetViewModel
    }

    /**
     * Ready is the only state, so uiState never holds any other kind of value.
     */
    sealed interface UiState {
        data class Ready(
            val uiModel: DiscoverNotAtSiteUiModel
        ) : UiState
    }
}
