/*
 * Follows a pay-at-the-pump fueling session by collecting a status flow for the offer and turning
 * each status into UI state, analytics and navigation. Nothing is collected until onRefresh calls
 * beginPooling, which replaces any earlier collection held in channelJob; releaseJobs or clearing
 * the ViewModel stops it. A finalizing status shows a processing state, and a canceled status
 * routes to the canceled screen with params built from the constructor values. A receipt-ready
 * status routes to the receipt, while polling errors or failure to obtain the flow route to an
 * error screen after an analytics error is recorded.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.patp.domain.model.PatpPumpTransactionStatus
import com.rallara.consumer.android.patp.domain.usecase.PatpPumpObservabilityUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpFuelingNavigationEvent
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PatpFuelingViewModel(
    private val observabilityUseCase: PatpPumpObservabilityUseCase,
    val offerUuid: String,
    val siteUuid: String,
    var pumpOptionUiModel: PumpOptionUiModel,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,

    ) : ViewModel() {

    /**
     * Only the latest job is kept; calling onRefresh again cancels the earlier collection
     * before starting a new one.
     */
    @VisibleForTesting
    var channelJob: Job? = null

    private val _navigationEvent = SingleLiveEvent<PatpFuelingNavigationEvent>()
    val navigationEvent: LiveData<PatpFuelingNavigationEvent> = _navigationEvent

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    init {
        trackViewedFuelingInProgress()
    }

    private fun beginPooling() {
        channelJob?.cancel()
        // Launched in viewModelScope, so the collection is also cancelled when the ViewModel is
        // cleared, even if releaseJobs is never called.
        channelJob = viewModelScope.launch {
            runCatching {
                observabilityUseCase(offerUuid)
            }.onSuccess { flow ->
                // Collection runs outside runCatching: only failures to obtain the flow are handled below
                flow.collect { patpStatus ->
                    when (patpStatus.status) {
                        PatpPumpTransactionStatus.FINALIZING_TRANSACTION -> {
                            // Every FINALIZING_TRANSACTION emission posts the state and records
                            // the analytics event again, so repeated emissions give repeated
                            // events.
                            _uiState.postValue(UiState.TransactionProcessing)
                            trackViewedProcessingTransaction()
                        }

                        PatpPumpTransactionStatus.CANCELED -> {
                            navigateToCanceled()
                        }

                        PatpPumpTransactionStatus.RECEIPT_DETAILS_AVAILABLE -> {
                            // The receipt destination is keyed only by offerUuid.
                            _navigationEvent.postValue(
                                PatpFuelingNavigationEvent.GoToReceipt(
                                    offerUuid
                                )
                            )
                        }

                        // The error reason is passed as the polling timeout.
                        PatpPumpTransactionStatus.ERROR_POLLING -> {
                            trackPatpError(
                                apiClientException = null,
                                PatpAnalyticsErrorReason.FAILED_GET_TRANSACTION_STATUS_30_MINUTES
                            )
                            _navigationEvent.postValue(PatpFuelingNavigationEvent.Error)

                        }

                        else -> {}
                    }
                }
            }.onFailure {
                // Only a DomainException is recorded, using its cause when that is an
                // ApiClientException and null otherwise; any other failure skips analytics but
                // still navigates to the error screen below.
                if (it is DomainException) {
                    trackPatpError(
                        it.cause as? ApiClientException,
                        PatpAnalyticsErrorReason.FAILED_GET_TRANSACTION_STATUS
                    )
                }
                _navigationEvent.postValue(
                    PatpFuelingNavigationEvent.Error
                )

            }

        }
    }

    /**
     * Cancellation is tracked as an error before navigating.
     */
    private fun navigateToCanceled() {
        trackPatpError(null, PatpAnalyticsErrorReason.CANCELLED)
        // The params reuse this model's offer, pump and site values; the canceled screen reads
        // them to track its own view event and to show the pump number and timeout.
        _navigationEvent.postValue(
            PatpFuelingNavigationEvent.GoToCanceled(
                PatpCanceledParams(
                    offerUuid,
                    pumpOptionUiModel,
                    siteUuid
                )
            )
        )
    }

    fun onBackButtonClicked() {
        _navigationEvent.postValue(PatpFuelingNavigationEvent.Back)
    }

    fun onHelpClicked() {
        _navigationEvent.postValue(PatpFuelingNavigationEvent.Help)
    }

    fun onRefresh() {
        // Collection starts only here; each call requests a fresh flow from the use case for the
        // same offer.
        beginPooling()
    }

    /**
     * uiState has no value until the first FINALIZING_TRANSACTION status arrives.
     */
    sealed interface UiState {
        data object TransactionProcessing : UiState
    }

    interface Factory {
        fun create(
            offerUuid: String,
            siteUuid: String,
            pumpModel: PumpOptionUiModel
        ): PatpFuelingViewModel
    }

    fun releaseJobs() {
        // The reference is kept after cancelling; a later onRefresh cancels it again, which has no
        // effect on a finished job, and then launches a new one.
        channelJob?.cancel()
    }

    fun trackViewedFuelingInProgress() {
        // Called from init, so it fires once per ViewModel instance rather than each time
        // collection restarts.
        patpAnalyticsTracker.track(PatpAnalyticEvent.ViewedFuelingInProgress(offerUuid))
    }

    fun trackViewedProcessingTransaction() {
        patpAnalyticsTracker.track(PatpAnalyticEvent.ViewedProcessingTransaction(offerUuid))
    }

    /**
     * The reason argument is recorded whether or not an exception is present.
     */
    private fun trackPatpError(
        apiClientException: ApiClientException?,
        reason: PatpAnalyticsErrorReason
    ) {
        apiClientException?.let {
            patpAnalyticsTracker.track(
                PatpAnalyticEvent.PatpErrorEvent(
                    offerUuid = offerUuid,
                    apiException = apiClientException,
                    reason = reason
                )
            )
        } ?: kotlin.run {
            patpAnalyticsTracker.track(
                PatpAnalyticEvent.PatpErrorEvent(
                    offerUuid = offerUuid,
                    apiException = null,
                    reason = reason
                )
            )
        }
    }

    companion object {
        /**
         * modelClass is ignored and the result is cast unchecked, so this factory must only be
         * requested for PatpFuelingViewModel; the three captured values are passed to the assisted
         * Factory on every create call.
         */
        fun provideFactory(
            assistedFactory: Factory,
            offerUuid: String,
            siteUuid: String,
            pumpModel: PumpOptionUiModel,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    return assistedFactory.create(offerUuid, siteUuid, pumpModel) as T
                }
            }
        }
    }

}
