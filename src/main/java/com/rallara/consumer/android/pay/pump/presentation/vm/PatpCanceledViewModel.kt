/*
 * Backs the pump-canceled screen. On creation it records a viewed-canceled analytics event from
 * the offer, pump and site in params. It then turns close and try-again taps into navigation
 * events, and onPumpNumberReceived publishes the pump number and timeout as strings. params has
 * the same type that the fueling screen builds for its GoToCanceled event, and provideFactory
 * hands params to an assisted Factory so the provider can build this model.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpCanceledNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams

class PatpCanceledViewModel(
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private var params: PatpCanceledParams,
) : ViewModel() {

    private val _navigationEvent = SingleLiveEvent<PatpCanceledNavigationEvent>()
    val navigationEvent: LiveData<PatpCanceledNavigationEvent> = _navigationEvent

    private val _pumpNumberLiveData = MutableLiveData<UiState>()
    val pumpNumberLiveData: LiveData<UiState> = _pumpNumberLiveData

    /**
     * Runs in the constructor, so the viewed event is tracked once per ViewModel instance.
     */
    init {
        trackViewedPumpCanceled()
    }

    fun onCloseButtonClicked() {
        _navigationEvent.postValue(PatpCanceledNavigationEvent.Back)
    }

    fun onPumpNumberReceived() {
        val pumpModel = params.pumpUiModel

        // Both values are turned into strings here, so the screen receives display-ready text in a
        // Ready state.
        _pumpNumberLiveData.postValue(
            UiState.Ready(
                pumpModel.number.toString(),
                pumpModel.pumpTimeout.toString(),
            )
        )
    }

    fun onTryAgainClicked() {
        _navigationEvent.postValue(PatpCanceledNavigationEvent.TryAgain)
    }

    interface Factory {
        fun create(params: PatpCanceledParams): PatpCanceledViewModel
    }


    sealed interface UiState {
        data class Ready(val pumpNumber: String, val pumpTimeOut: String) : UiState
    }
    private fun trackViewedPumpCanceled() {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.ViewedPumpCanceled(
                params.offerUuid,
                params.pumpUiModel.id,
                params.pumpUiModel.number.toString(),
                params.siteUuid,
            )
        )
    }

    companion object
{
    // modelClass is ignored and the result is cast unchecked, so this factory must only be
    // requested for PatpCanceledViewModel.
    fun provideFactory(
        assistedFactory: Factory,
        params: PatpCanceledParams
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(params) as T
            }
        }
    }
}
}
