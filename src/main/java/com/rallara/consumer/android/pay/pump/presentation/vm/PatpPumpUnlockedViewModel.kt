/*
 * Drives the pump-unlocked screen for the offer in params. It polls a transaction-status flow and
 * turns each status into a one-shot navigation event, sends the cancel request and reports
 * analytics events. Polling starts only when onRefresh calls beginPooling, and the running job is
 * kept in channelJob so that a later refresh or releaseJobs can stop it. Navigation goes through a
 * SingleLiveEvent, and UiState carries only the Processing state set during cancellation. All
 * updates use postValue, so they can be sent from coroutines.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.model.PumpCancelStatus
import com.rallara.consumer.android.patp.domain.usecase.PatpCancelUseCase
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpPumpUnlockedNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatpPumpUnlockedViewModel(
    private val observabilityUseCase: PatpPumpObservabilityUseCase,
    private val cancelUseCase: PatpCancelUseCase,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private var params: PatpCanceledParams,
) : ViewModel() {

    /**
     * Null until the first onRefresh; after that it holds the latest polling job, and cancelling
     * it does not reset it to null.
     */
    var channelJob: Job? = null
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState
    private val _navigationEvent = SingleLiveEvent<PatpPumpUnlockedNavigationEvent>()
    val navigationEvent: LiveData<PatpPumpUnlockedNavigationEvent> get() = _navigationEvent

    /**
     * Tracked once when the instance is created; because a ViewModel survives configuration
     * changes, rotating the screen does not repeat the event.
     */
    init {
        trackViewedPumpUnlocked()
    }

    private fun beginPooling() {
        // Each call cancels the previous polling job before replacing channelJob, so repeated
        // refreshes leave only one collector running.
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            // Only the call that returns the flow is inside runCatching; an exception thrown while
            // collecting in onSuccess goes to the coroutine and does not reach onFailure.
            runCatching { observabilityUseCase(params.offerUuid) }
                .onSuccess { flow ->
                    flow.collect { polling ->
                        when (polling.status) {
                            PatpPumpTransactionStatus.FUELING -> navigateToFueling()
                            PatpPumpTransactionStatus.CANCELED -> navigateToCanceled()
                            // The receipt event carries only the offer UUID, while the fueling
                            // event also carries the site and pump.
                            PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE -> _navigationEvent.postValue(
                                PatpPumpUnlockedNavigationEvent.GoToReceipt(
                                    params.offerUuid
                                )
                            )

                            // A polling timeout is tracked with a null cause and the 30-minute
                            // reason before the generic Error event is posted.
                            PatpPumpTransactionStatus.ERROR_POLLING -> {
                                trackPatpError(
                                    null,
                                    PatpAnalyticsErrorReason.FAILED_GET_TRANSACTION_STATUS_30_MINUTES
                                )
                                _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.Error)
                            }

                            else -> Unit
                        }
                    }
                }
                .onFailure { exception ->
                    if (exception is DomainException) {
                        // Only a DomainException is tracked; its cause is passed only when it is
                        // an ApiClientException, otherwise FAILED_GET_TRANSACTION_STATUS is
                        // tracked with a null cause.
                        trackPatpError(
                            exception.cause as? ApiClientException,
                            PatpAnalyticsErrorReason.FAILED_GET_TRANSACTION_STATUS
                        )
                    }
                    // Error is posted for every failure, including failures that were not tracked
                    // because they are not a DomainException.
                    _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.Error)
                }
        }
    }

    /**
     * The cancelled status is reported as an error with the CANCELLED reason, then the whole
     * params object is passed on to the cancelled screen.
     */
    private fun navigateToCanceled() {
        trackPatpError(null, PatpAnalyticsErrorReason.CANCELLED)
        _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.GoToCanceled(params))
    }

    /**
     * Forwards three fields from params; the pump UI model is passed as is.
     */
    private fun navigateToFueling() {
        _navigationEvent.postValue(
            PatpPumpUnlockedNavigationEvent.GoToFueling(
                params.offerUuid,
                params.siteUuid,
                params.pumpUiModel
            )
        )
    }

    private fun trackCancelConfirmationNo() {
        patpAnalyticsTracker.track(PatpAnalyticEvent.CancellationDialogNo(params.offerUuid))
    }

    private fun trackCancelConfirmationYes() {
        patpAnalyticsTracker.track(PatpAnalyticEvent.CancellationDialogYes(params.offerUuid))
    }

    private fun trackCancelDialogPresentation() {
        patpAnalyticsTracker.track(PatpAnalyticEvent.ViewedCancellationDialog(params.offerUuid))
    }

    private fun trackPatpError(
        apiClientException: ApiClientException?,
        reason: PatpAnalyticsErrorReason
    ) {
        // The passed reason is tracked whether or not an API exception is present.
        if (apiClientException != null) {
            patpAnalyticsTracker.track(
                PatpAnalyticEvent.PatpErrorEvent(
                    offerUuid = params.offerUuid,
                    apiException = apiClientException,
                    reason = reason
                )
            )
        } else {
            // Without an API exception the error is reported with the passed reason only
            patpAnalyticsTracker.track(
                PatpAnalyticEvent.PatpErrorEvent(
                    offerUuid = params.offerUuid,
                    apiException = null,
                    reason = reason
                )
            )
        }
    }

    /**
     * Records only the "No" answer from the dialog; it posts nothing and leaves polling running.
     */
    fun cancelProcess() {
        trackCancelConfirmationNo()
    }

    /**
     * The dialog-viewed event is tracked before the confirmation is requested, so it is counted
     * even if the screen never shows the dialog.
     */
    fun onCancelButtonClicked() {
        trackCancelDialogPresentation()
        _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.ConfirmCancellation)
    }

    fun onHelpButtonClicked() {
        _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.Help)
    }

    fun onRefresh() {
        beginPooling()
    }

    /**
     * Processing is posted before the request and is never cleared here. For example, a returned
     * status other than CANCELLATION_REQUEST_SUCCESS, or a thrown exception, both lead to
     * CancellationError. This coroutine is not stored, so releaseJobs does not stop it; it ends
     * only with viewModelScope.
     */
    fun proceedCancellation() {
        trackCancelConfirmationYes()
        _uiState.postValue(UiState.Processing)
        viewModelScope.launch {
            runCatching { cancelUseCase(params.offerUuid).status }
                .onSuccess { status ->
                    if (status == PumpCancelStatus.CANCELLATION_REQUEST_SUCCESS) {
                        _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.CancellationSuccess)
                    } else {
                        _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.CancellationError)
                    }
                }
                .onFailure {
                    _navigationEvent.postValue(PatpPumpUnlockedNavigationEvent.CancellationError)
                }
        }
    }

    /**
     * Stops the polling collector only; channelJob keeps its cancelled job until the next refresh
     * replaces it.
     */
    fun releaseJobs() {
        channelJob?.cancel()
    }

    /**
     * Because screen follows the defaulted icon, a caller that leaves out icon has to pass screen
     * by name.
     */
    fun trackSnackbarDisplayed(message: String, icon: String? = null, screen: String) {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.SnackBarDisplayed(
                message = message, icon = icon, screen = screen
            )
        )
    }

    /**
     * The pump number is sent as text, while the pump id is sent as stored.
     */
    fun trackViewedPumpUnlocked() {
        patpAnalyticsTracker.track(
            PatpAnalyticEvent.ViewedPumpUnlocked(
                offerUuid = params.offerUuid,
                pumpId = params.pumpUiModel.id,
                pumpName = params.pumpUiModel.number.toString()
            )
        )
    }

    /**
     * Processing is the only state, so observers see either no value or Processing.
     */
    sealed interface UiState {

        data object Processing : UiState
    }

    interface Factory {

        /**
         * Takes the params that provideFactory receives, so each view model is built with its own
         * offer data.
         */
        fun create(params: PatpCanceledParams): PatpPumpUnlockedViewModel
    }

    companion object {

        fun provideFactory(
            assistedFactory: Factory,
            params: PatpCanceledParams
        ) = object : ViewModelProvider.Factory {
            // modelClass is ignored and the cast is unchecked, so this factory returns a
            // PatpPumpUnlockedViewModel for any class requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(
                params
            ) as T
        }
    }
}
