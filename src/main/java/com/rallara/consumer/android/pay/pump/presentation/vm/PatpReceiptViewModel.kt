/*
 * Shows a pump-payment receipt. It either renders receipt data handed in at creation or fetches it
 * by offer id, retrying failed fetches, and publishes the result as Ready or Error through
 * `uiState`. A successful fetch also deletes the locally stored offer for that id. Analytics
 * events are sent when the receipt is viewed, when a fetch fails, and when the details are
 * expanded or collapsed. Back and help clicks are emitted on `navigationEvent`. Instances come
 * from the assisted factory, which supplies the offer id and any preloaded receipt.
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
import com.rallara.consumer.android.data.source.offer.local.usecase.OfferLocalDeleteUseCase
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.patp.domain.usecase.PatpReceiptUseCase
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.PatpErrorEvent
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.PayReceiptDetailsCollapsed
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.PayReceiptDetailsExpanded
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticEvent.ViewedPayReceipt
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsErrorReason
import com.rallara.consumer.android.pay.pump.analytics.PatpAnalyticsTracker
import com.rallara.consumer.android.pay.pump.presentation.model.PatpReceiptTypeEnum
import com.rallara.consumer.android.pay.pump.presentation.navigation.PatpReceiptRouterNavigationEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class PatpReceiptViewModel @AssistedInject constructor(
    private val receiptUseCase: PatpReceiptUseCase,
    @Assisted var offerUuid: String?,
    @Assisted var localPatpReceiptData: PatpReceiptData?,
    private val patpAnalyticsTracker: PatpAnalyticsTracker,
    private val offerLocalDeleteUseCase: OfferLocalDeleteUseCase

) : ViewModel() {

    /**
     * Counts retries after the first attempt. With `MAX_RECEIPT_RETRIES` at 2, the fetch runs at
     * most three times: 0→1, 1→2, then the third failure posts Error.
     */
    private var receiptRetries: Int = 0

    @AssistedFactory
    interface Factory {
        fun create(offerUuid: String?, patpReceiptData: PatpReceiptData?): PatpReceiptViewModel
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _navigationEvent = SingleLiveEvent<PatpReceiptRouterNavigationEvent>()
    val navigationEvent: LiveData<PatpReceiptRouterNavigationEvent> = _navigationEvent

    /**
     * The view is tracked before any data exists. Preloaded data skips the network entirely, and
     * only a null `localPatpReceiptData` triggers a fetch.
     */
    init {
        trackViewedPayReceipt()
        localPatpReceiptData?.let {
            _uiState.postValue(UiState.Ready(it))
        } ?: getReceiptData()
    }

    private fun getReceiptData() {
        viewModelScope.launch {
            // Any exception thrown by the use case lands in `onFailure`. A null `offerUuid` is
            // sent as an empty string.
            runCatching {
                receiptUseCase(offerUuid.orEmpty())
            }.onSuccess { data ->
                updateLocalDataBase()
                _uiState.postValue(UiState.Ready(data))
            }.onFailure {
                // Only a `DomainException` is reported to analytics. Other failures go straight to
                // the retry check.
                when (it) {
                    is DomainException -> {
                        trackPatpError(
                            it.cause as? ApiClientException,
                            PatpAnalyticsErrorReason.FAILED_GET_PATP_RECEIPT
                        )
                    }
                }
                // Retry the request until the retry limit is reached, then show the error state
                if (receiptRetries == MAX_RECEIPT_RETRIES){
                    _uiState.postValue(UiState.Error)
                } else {
                    // The retry starts at once in a new coroutine, with no delay between attempts.
                    receiptRetries++
                    getReceiptData()
                }
            }
        }
    }

    /**
     * When the cause is an `ApiClientException`, the event carries it with the given reason.
     * Otherwise the event always uses `FAILED_PARSE_PATP_RECEIPT`, whatever reason was passed.
     */
    private fun trackPatpError(
        apiClientException: ApiClientException?,
        reason: PatpAnalyticsErrorReason
    ) {
        apiClientException?.let {
            patpAnalyticsTracker.track(
                PatpErrorEvent(
                    offerUuid.orEmpty(),
                    apiClientException,
                    reason
                )
            )
        } ?: run {
            patpAnalyticsTracker.track(
                PatpErrorEvent(
                    offerUuid.orEmpty(),
                    null,
                    PatpAnalyticsErrorReason.FAILED_PARSE_PATP_RECEIPT
                )
            )
        }
    }

    /**
     * A non-null `offerUuid` wins over the amount. For example, id "a" with 1.5 gives
     * `YOU_RE_DONE`, a null id with 1.5 gives `CASH_BACK_EARNED`, and a null id with a null amount
     * gives `PROCESSING_CASH_BACK`.
     */
    fun getReceiptTitleText(cashBackAmount: Double?): PatpReceiptTypeEnum = when {
        offerUuid != null -> {
            PatpReceiptTypeEnum.YOU_RE_DONE
        }
        cashBackAmount != null -> {
            PatpReceiptTypeEnum.CASH_BACK_EARNED
        }
        else -> {
            PatpReceiptTypeEnum.PROCESSING_CASH_BACK
        }
    }

    /**
     * `postValue` hands the event to the main thread, so these handlers may be called from any
     * thread.
     */
    fun onBackClickedListener() {
        _navigationEvent.postValue(PatpReceiptRouterNavigationEvent.Back)
    }

    fun onHelpClickedListener() {
        _navigationEvent.postValue(PatpReceiptRouterNavigationEvent.Help)
    }

    fun trackPayReceiptDetailsCollapsed() {
        patpAnalyticsTracker.track(PayReceiptDetailsCollapsed(offerUuid.orEmpty()))
    }

    fun trackPayReceiptDetailsExpanded() {
        patpAnalyticsTracker.track(PayReceiptDetailsExpanded(offerUuid.orEmpty()))
    }

    /**
     * Also called from `init`, so each construction records one view event with the flag set to
     * false.
     */
    fun trackViewedPayReceipt() {
        patpAnalyticsTracker.track(
            ViewedPayReceipt(
                offerUuid.orEmpty(),
                false
            )
        )
    }

    /**
     * `Ready` carries the receipt to render, whether it was fetched or passed in.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Ready(val receiptData: PatpReceiptData) : UiState
        data object Error : UiState
    }

    /**
     * Deletes the local offer stored under `offerUuid`, or under an empty string when the id is
     * null.
     */
    fun updateLocalDataBase() {
        viewModelScope.launch {
            offerLocalDeleteUseCase(offerUuid.orEmpty())
        }
    }

    companion object {
        private const val MAX_RECEIPT_RETRIES = 2
        /**
         * `modelClass` is ignored and the result is cast unchecked, so this factory must only be
         * used to request a `PatpReceiptViewModel`.
         */
        fun provideFactory(
            assistedFactory: Factory,
            offerUuid: String?,
            patpReceiptData: PatpReceiptData?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(offerUuid, patpReceiptData) as T
            }
        }
    }
}
