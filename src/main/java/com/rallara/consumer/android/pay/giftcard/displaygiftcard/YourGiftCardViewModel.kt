/*
 * Loads one gift card transaction by its id as soon as the view model is created, turns the
 * response into screen state, and publishes that state and one-shot navigation events for the
 * view. The pay details model and transaction id come from saved state at construction, and init
 * then starts the fetch on the IO dispatcher. Every state change goes through setUiState, which
 * records the state in a field for synchronous reads and posts it to LiveData. A successful load
 * also builds GiftCardProperties, which drive the terms link and the analytics. User actions read
 * the recorded state and post navigation events. Dwell times count from the last trackStartTimeMs
 * call.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2
import com.rallara.consumer.android.analytic.CommonGiftCardTxnParams
import com.rallara.consumer.android.analytic.CommonOfferParams
import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.mappers.toMerchantColorOrDefault
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.ext.decodeBase64
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatWithSpaces
import com.rallara.consumer.android.ext.progressTrackerType
import com.rallara.consumer.android.ext.toCreditCardIcon
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.navigation.YourGiftCardNavigationEvent
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPatPDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.AuthHoldPwGCDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.view.ProgressType
import com.rallara.mobile_ui_client.model.PaymentTransactionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class YourGiftCardViewModel(
    private val analyticsTracker: GlobalAnalyticTracker,
    private val appsFlyerTracker: AppsFlyerTrackerV2,
    savedState: SavedStateHandle,
    private val yourGiftCardRepository: YourGiftCardRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val configProvider: ConfigProvider,
) : ViewModel() {

    companion object {
        /**
         * Saved-state keys for the arguments read below; the first two must be present or
         * construction fails.
         */
        private const val TRANSACTION_ID_ARG: String = "transactionId"
        private const val PWGC_DETAILS_MODEL: String = "pwgcDetailsModel"
        private const val SHOULD_SHOW_NCR_HELP: String = "shouldShowNcrHelp"
    }

    /**
     * Throws NullPointerException during construction if the argument is absent.
     */
    private val payDetailsModel: PayDetailsModel = savedState[PWGC_DETAILS_MODEL]!!

    private val transactionId: String = savedState[TRANSACTION_ID_ARG]!!
    /**
     * Defaults to false when absent, which sends help taps to the pay FAQ instead of the NCR help.
     */
    private val shouldShowNcrHelp: Boolean = savedState[SHOULD_SHOW_NCR_HELP] ?: false
    /**
     * Kept so onCleared can cancel the repository's Deferred, which runs in viewModelScope rather
     * than in the fetching coroutine; each fetch replaces it.
     */
    private var fetchGiftCardAsyncJob: Deferred<PaymentTransactionResponse?>? = null

    sealed class UiState {
        /**
         * analyticsName is the error label that trackErrorScreenCtaButtonClick and
         * trackErrorScreenView send, independent of the class name.
         */
        sealed class Error(val analyticsName: String) : UiState() {
            class SomethingWentWrong : Error("SomethingWentWrong")
            class UnableToConnect : Error("NetworkUnavailable")
        }

        /**
         * Also the initial state, so refresh is ignored until the first fetch settles.
         */
        class IsLoading(val progressTrackerType: ProgressType? = null) : UiState()
        /**
         * cardImage holds the decoded barcode bytes, and copyGiftCardNumber is the number without
         * spaces, while giftCardNumber is the spaced display form.
         */
        class Loaded(
            val brandImage: String? = null,
            val brandName: String,
            val cardImage: ByteArray? = null,
            val copyGiftCardNumber: String,
            val expirationInfo: String?,
            val expirationInfoMessage: String?,
            val finePrint: String? = null,
            val giftCardAmount: String?,
            val giftCardColor: Int,
            val giftCardNumber: String,
            val giftCardPin: String? = null,
            val hasTermsAndConditions: Boolean,
            val paymentNumber: String,
            val paymentMethodIcon: Int,
            val progressTrackerType: ProgressType?,
        ) : UiState()
    }

    /**
     * Mirror of the last state set; refresh, trackError and onExpirationClicked read it because
     * postValue reaches the LiveData only later.
     */
    private var uiState: UiState = UiState.IsLoading()
    private val _uiStateLiveData: MutableLiveData<UiState> = MutableLiveData(uiState)
    /**
     * Stays null until a fetch succeeds, so openTermsAndConditions does nothing before then.
     */
    private var properties: GiftCardProperties? = null

    val uiStateLiveData: LiveData<UiState>
        get() = _uiStateLiveData

    private val _navigationEvent = SingleLiveEvent<YourGiftCardNavigationEvent>()
    val navigationEvent: LiveData<YourGiftCardNavigationEvent>
        get() = _navigationEvent

    /**
     * Stays 0 until trackStartTimeMs runs; without that call, dwell times would count from the
     * epoch.
     */
    private var startTimeMs = 0L

    init {
        fetchGiftCardData()
    }

    override fun onCleared() {
        fetchGiftCardAsyncJob?.cancel()
        fetchGiftCardAsyncJob = null
        super.onCleared()
    }

    private fun fetchGiftCardData() {
        val progressTrackerType = payDetailsModel.progressTrackerType
        // Set before launching, so a refresh call during the fetch hits the IsLoading guard and
        // returns.
        setUiState(UiState.IsLoading(progressTrackerType))
        viewModelScope.launch(ioDispatcher) {
            val paymentResponse = try {
                fetchGiftCardAsyncJob = yourGiftCardRepository.fetchGiftCardAsync(viewModelScope, transactionId)
                fetchGiftCardAsyncJob?.await()
            } catch (exception: YourGiftCardRepositoryImpl.BadTransactionStatusException) {
                setUiState(UiState.Error.SomethingWentWrong())
                trackError()
                return@launch
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: YourGiftCardRepositoryImpl.MalformedTransactionIdException) {
                setUiState(UiState.Error.SomethingWentWrong())
                trackError()
                return@launch
            } catch (exception: YourGiftCardRepositoryImpl.NullPaymentTransactionResponseException) {
                setUiState(UiState.Error.SomethingWentWrong())
                trackError()
                return@launch
            }

            // A null result, whether the Deferred produced null or no job was stored, is shown as
            // a connection problem rather than a generic failure.
            if (paymentResponse == null) {
                setUiState(UiState.Error.UnableToConnect())
                trackError()
                return@launch
            }
            // Still on the IO dispatcher; setUiState posts values, so the mapping may run off the
            // main thread.
            handlePaymentResponse(paymentResponse)
        }
    }

    private fun handlePaymentResponse(paymentResponse: PaymentTransactionResponse) {
        val balance = paymentResponse.giftcardAmount?.toDouble()?.formatBalance()

        // Prefers the large logo and falls back to the small one when the large URL is null or
        // blank, even if the small one is also missing.
        val logo = if (paymentResponse.logoLargeUrl.isNullOrBlank()){
            paymentResponse.logoSmallUrl
        } else{
            paymentResponse.logoLargeUrl
        }

        val merchantName = paymentResponse.merchantName

        val barcode = paymentResponse.giftcardBarcodeImage?.decodeBase64()

        // A null number becomes an empty string, so both the copy and display forms are non-null.
        val code = paymentResponse.giftcardNumber.orEmpty().replace(" ", "")
        val expirationInfo = paymentResponse.expirationText
        val expirationInfoMessage = paymentResponse.expirationInfoMessage
        val finePrint = paymentResponse.instructionText
        val giftCardColour = paymentResponse.giftcardColor.toMerchantColorOrDefault()
        val giftCardNumber = paymentResponse.giftcardNumber.orEmpty().formatWithSpaces()
        val giftCardPin = paymentResponse.giftcardPin
        // Checks only for null, so a blank terms value still reports true.
        val hasTermsAndConditions = paymentResponse.termsAndConditions != null
        val paymentNumber = paymentResponse.paymentNumber
        val paymentMethodIcon = paymentResponse.paymentType.toCreditCardIcon()

        val progressTrackerType = payDetailsModel.progressTrackerType

        // Arguments are positional and must follow the Loaded parameter order: logo is brandImage,
        // code is copyGiftCardNumber, and balance is giftCardAmount.
        setUiState(
            UiState.Loaded(
                logo,
                merchantName,
                barcode,
                code,
                expirationInfo,
                expirationInfoMessage,
                finePrint,
                balance,
                giftCardColour,
                giftCardNumber,
                giftCardPin,
                hasTermsAndConditions,
                paymentNumber,
                paymentMethodIcon,
                progressTrackerType,
            ),
        )

        // The has flags use isNullOrBlank, so empty or whitespace values count as missing.
        val giftCardProperties = GiftCardProperties(
            transactionAmount = paymentResponse.giftcardAmount?.toDouble(),
            transactionUuid = paymentResponse.uuid,
            transactionStatus = paymentResponse.transactionStatus,
            hasBarcode = !paymentResponse.giftcardBarcodeImage.isNullOrBlank(),
            hasGiftCardNumber = !paymentResponse.giftcardNumber.isNullOrBlank(),
            hasGiftCardPin = !paymentResponse.giftcardPin.isNullOrBlank(),
            cashbackEarnedAmount = paymentResponse.cashbackAmount.toDouble(),
            transactionDate = paymentResponse.timestamp?.toLong(),
            giftCardMerchantName = merchantName,
            txnCard = paymentNumber,
            paymentType = paymentResponse.paymentType,
            paymentNumber = paymentNumber,
            giftcardColor = paymentResponse.giftcardColor,
            termsAndConditions = paymentResponse.termsAndConditions,
        )
        properties = giftCardProperties
        // Assigned on the shared pay model before toCommonOfferParams and toTransactionParams run
        // below, so those conversions see this transaction's properties.
        payDetailsModel.giftCardProperties = giftCardProperties
        val commonOfferParams: CommonOfferParams = payDetailsModel.toCommonOfferParams().copy()
        val transactionParams: CommonGiftCardTxnParams = payDetailsModel.toTransactionParams()
        // Both trackers receive the same param objects and expiration text.
        analyticsTracker.trackPayGiftCardGeneratedPageView(
            commonOfferParams,
            transactionParams,
            paymentResponse.expirationText,
        )
        appsFlyerTracker.trackPayGiftCardGeneratedPageView(
            commonOfferParams,
            transactionParams,
            paymentResponse.expirationText,
        )
    }

    /**
     * The field changes at once; with postValue, several posts made before the main thread runs
     * deliver only the last one to observers.
     */
    private fun setUiState(uiState: UiState) {
        this.uiState = uiState
        _uiStateLiveData.postValue(this.uiState)
    }

    /**
     * Elapsed time since trackStartTimeMs, sent with the done CTA event.
     */
    private fun trackCTAClick() {
        val timeSpentOnScreen = System.currentTimeMillis() - startTimeMs
        analyticsTracker.trackPayGiftCardGeneratedPageDoneCTAClick(
            payDetailsModel.toCommonOfferParams(),
            payDetailsModel.toTransactionParams(),
            timeSpentOnScreen,
        )
    }

    /**
     * Reads the recorded uiState to choose the event, so callers must set the error state first,
     * as fetchGiftCardData does.
     */
    private fun trackError() {
        val commonOfferParams = payDetailsModel.toBasicCommonOfferParams()
        if (uiState is UiState.Error.UnableToConnect) {
            analyticsTracker.trackErrorUnableToConnectPage(commonOfferParams, "We're unable to connect")
        } else {
            analyticsTracker.trackErrorSomethingWentWrongPage(commonOfferParams, "Something went wrong")
        }
    }

    private fun trackPayGiftCardGeneratedHelpClick(ctaText: String?) {
        analyticsTracker.trackPayGiftCardGeneratedHelpClick(
            payDetailsModel.toCommonOfferParams(),
            payDetailsModel.toTransactionParams(),
            ctaText,
        )
    }

    /**
     * Both tracking calls run even for the PATP model, which then returns without posting
     * navigation.
     */
    fun onCtaTapped() {
        trackCTAClick()
        trackDwellTimeMs()
        val momentScreenType = when (val payModel = payDetailsModel) {
            is AuthHoldPwGCDetailsModel -> MomentScreenType.Pay.AuthHold(payModel)
            is PwGCDetailsModel -> MomentScreenType.Pay.PwGC(payModel)
            is AuthHoldPatPDetailsModel -> {
                Timber.d("PATP should never show moment screen")
                return
            }
        }
        // The config flag only picks the rebranded destination; both events carry the same screen
        // type and progress tracker type.
        val navEvent = if (configProvider.isIncrementalTransactFlowEnabled) {
            YourGiftCardNavigationEvent.OpenRebrandedMomentScreen(momentScreenType, momentScreenType.payDetails.progressTrackerType)
        } else {
            YourGiftCardNavigationEvent.OpenMomentScreen(momentScreenType, momentScreenType.payDetails.progressTrackerType)

        }
        _navigationEvent.postValue(navEvent)
    }

    /**
     * Outside the Loaded state, both values are null, yet the dialog event is still posted with a
     * null message.
     */
    fun onExpirationClicked() {
        analyticsTracker.trackPayGiftCardGeneratedExpirationInfoClick(
            payDetailsModel.toCommonOfferParams(),
            payDetailsModel.toTransactionParams(),
            (uiState as? UiState.Loaded)?.expirationInfo,
        )
        _navigationEvent.postValue(
            YourGiftCardNavigationEvent.ExpirationDialog(
                (uiState as? UiState.Loaded)?.expirationInfoMessage,
            ),
        )
    }

    /**
     * The click is tracked before the destination is chosen from the saved-state flag.
     */
    fun onHelpClicked(ctaText: String?) {
        trackPayGiftCardGeneratedHelpClick(ctaText)
        if (shouldShowNcrHelp) {
            _navigationEvent.postValue(YourGiftCardNavigationEvent.OpenNcrHelp)
        } else {
            _navigationEvent.postValue(YourGiftCardNavigationEvent.OpenPayFAQ)
        }
    }

    /**
     * Posts only after a successful load with non-null terms, and the terms value is passed on as
     * the URL.
     */
    fun openTermsAndConditions() {
        properties?.termsAndConditions?.let { url ->
            _navigationEvent.postValue(YourGiftCardNavigationEvent.OpenTermsAndConditions(url))
        }
    }

    /**
     * From Loaded or either Error state, refetches and returns to IsLoading; while a fetch is in
     * flight it does nothing.
     */
    fun refresh() {
        when (uiState) {
            is UiState.IsLoading -> return
            else -> fetchGiftCardData()
        }
    }

    /**
     * Also called from onCtaTapped, so a CTA tap records both the done click and the exit dwell
     * time.
     */
    fun trackDwellTimeMs() {
        val timeSpentOnScreen = System.currentTimeMillis() - startTimeMs
        analyticsTracker.trackPayGiftCardGeneratedPageExitClick(
            payDetailsModel.toBasicCommonOfferParams(),
            timeSpentOnScreen,
        )
    }

    /**
     * Sends an empty error name when the recorded state is not an Error.
     */
    fun trackErrorScreenCtaButtonClick() {
        analyticsTracker.trackErrorScreenCtaButtonClick(
            "GiftCardRedemption",
            (uiState as? UiState.Error)?.analyticsName.orEmpty(),
        )
    }

    /**
     * Uses the error passed in by the caller, not the recorded state.
     */
    fun trackErrorScreenView(screenText: String, ctaText: String?, error: UiState.Error) {
        analyticsTracker.trackErrorScreenView(screenText, ctaText, "GiftCardRedemption", error.analyticsName)
    }

    /**
     * Call when the screen becomes visible; each call resets the base for both dwell-time
     * measurements.
     */
    fun trackStartTimeMs() {
        startTimeMs = System.currentTimeMillis()
    }
}
