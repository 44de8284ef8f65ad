/*
 * Runs a gift-card payment screen where the user types an amount on a digit keypad, confirms it
 * against the offer's limits, then pays. Keypad presses build a string of cents digits in
 * currentAmount, and setCurrentAmount publishes it as dollar text. savePaymentAmount reads that
 * text back, checks it against minAmount and maxAmount, and stores it in acceptedPaymentAmount or
 * clears it. updateUIState and confirmPaymentClicked both depend on that stored value, so a
 * payment can only be attempted after a successful save (or a value restored from saved state).
 * Payment runs in viewModelScope and ends in either a navigation event or UIState.Error, with
 * analytics tracked along the way.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.ext.toDoubleSafe
import com.rallara.consumer.android.pay.giftcard.enteramount.navigation.PayGiftCardEnterAmountNavigationEvent
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountInputState
import com.rallara.consumer.android.pay.giftcard.presentation.model.PwGCEnterAmountUIModel
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.wallet.domain.repository.PaymentIntentRepository
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

class PayGiftCardEnterAmountViewModel(
    private val analyticsTracker: GlobalAnalyticTracker,
    private val paymentIntentRepository: PaymentIntentRepository,
    private val pwgcEnterAmountUIModelMapper: PwGCEnterAmountUIModelMapper,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        private const val TAG = "PayGiftCardEnterAmountViewModel"
        /**
         * setCurrentAmount allows this many characters plus one because the stored digit string
         * keeps a leading "0", so at most five cents digits fit: "099999" shows 999.99.
         */
        private const val MAX_AMOUNT_NUMBERS = 5
        private const val DEFAULT_AMOUNT_ZERO = "0"
    }

    //Intent args
    private val payDetailsModel: PwGCDetailsModel = checkNotNull(stateHandle["pwgcDetailsModel"])
    private val selectedPaymentMethod: DiscoverPaymentUIModel = checkNotNull(stateHandle["paymentMethod"])
    /**
     * Restored from saved state and then overwritten by savePaymentAmount with formatted dollar
     * text such as "12.34", or with null when validation fails; being non-null is what enables the
     * payment path.
     */
    private var acceptedPaymentAmount: String? = stateHandle["AcceptedPaymentAmount"]

    sealed class UIState {

        data object Loading : UIState()

        data class Loaded(
            val uiModel: PwGCEnterAmountUIModel,
        ) : UIState()

        data object Error : UIState()
    }

    /**
     * Copied from payDetailsModel in initAmountLimits and stay 0.0 until init has run.
     */
    private var maxAmount: Double = 0.0
    private var minAmount: Double = 0.0

    /**
     * Raw cents digits: every path through setCurrentAmount keeps a leading "0", e.g. "01234"
     * stands for 12.34.
     */
    private var currentAmount: String = ""

    private val _uiState = MutableLiveData<UIState>()
    val uiState: LiveData<UIState> = _uiState

    private val _navigationEvent = SingleLiveEvent<PayGiftCardEnterAmountNavigationEvent>()
    val navigationEvent: LiveData<PayGiftCardEnterAmountNavigationEvent> = _navigationEvent

    private val _currentAmountTextLiveData = MutableLiveData<String>()
    val currentAmountTextLiveData: LiveData<String> = _currentAmountTextLiveData

    private val _expandKeyboard = LiveEvent<Unit>()
    val expandKeyboard: LiveData<Unit> = _expandKeyboard

    /**
     * Digit keys carry the character they append; BACK and CLEAR carry null and are routed by
     * onButtonClicked before any append.
     */
    enum class ButtonType(val symbol: Char?) {
        ONE('1'),
        TWO('2'),
        THREE('3'),
        FOUR('4'),
        FIVE('5'),
        SIX('6'),
        SEVEN('7'),
        EIGHT('8'),
        NINE('9'),
        ZERO('0'),
        BACK(null),
        CLEAR(null)
    }

    /**
     * The keypad starts at "0", the keyboard is asked to open, and the first Loaded state has
     * payment disabled even if an amount was restored from saved state.
     */
    init {
        setCurrentAmount("")
        initAmountLimits()

        _expandKeyboard.postValue(Unit)
        _uiState.postValue(
            UIState.Loaded(
                uiModel = pwgcEnterAmountUIModelMapper
                    .createPwGCEnterAmountUIModel(
                        pwgcDetailsModel = payDetailsModel,
                        inputState = PwGCEnterAmountInputState.Success,
                        enablePayment = false
                    )
            )
        )
    }

    /**
     * Reached only for digit buttons, so symbol is never null here.
     */
    private fun addSymbolToAmount(button: ButtonType) {
        setCurrentAmount(currentAmount + button.symbol)
    }

    /**
     * Any exception from the request is caught by runCatching; success tracks the transaction and
     * navigates with its UUID, failure logs, tracks and switches to the Error state.
     */
    private fun attemptPayment(amount: String, siteUuid: String) {
        viewModelScope.launch {
            runCatching {
                paymentIntentRepository.postUserPwgcPaymentRequest(
                    amount,
                    payDetailsModel.offerUuid,
                    siteUuid,
                    selectedPaymentMethod.uuid
                )
            }.onSuccess { transactionDto ->
                trackPaymentSuccess(transactionDto.transactionUuid)
                _navigationEvent.postValue(
                    PayGiftCardEnterAmountNavigationEvent.OpenYourGiftCard(
                        pwgcDetailsModel = payDetailsModel,
                        transactionId = transactionDto.transactionUuid
                    )
                )
            }.onFailure {
                Timber.e("$TAG: Payment failed: $it")
                trackPaymentFailed()
                _uiState.postValue(UIState.Error)
            }
        }
    }

    /**
     * Multiplies the parsed dollars by the percentage as given; e.g. "12.34" and 0.1 give 1.234.
     * Null if either input is null or the amount does not parse.
     */
    private fun calculateCashbackAmount(paymentAmount: String?, offerPercentage: Double?): Double? =
        paymentAmount?.toDoubleSafe()?.let { dollars ->
            offerPercentage?.times(dollars)
        }

    private fun clearEnteredAmount() {
        setCurrentAmount("")
    }

    private fun initAmountLimits() {
        minAmount = payDetailsModel.minAmount
        maxAmount = payDetailsModel.maxAmount
    }

    /**
     * Bounds are inclusive and zero is always rejected; with min 5 and max 500, 5.00 passes while
     * 4.99, 500.01 and 0.00 fail.
     */
    private fun isValid(enteredAmount: Double) = !(enteredAmount == 0.0 || enteredAmount < minAmount || enteredAmount > maxAmount)

    private fun removeLastSymbolFromAmount() {
        setCurrentAmount(currentAmount.dropLast(1))
    }

    /**
     * Normalises the digit string and publishes it as dollars; e.g. "0" + '5' gives "05", shown as
     * "0.05".
     */
    private fun setCurrentAmount(value: String) {
        var amountString = value

        when {
            amountString.isEmpty() -> amountString = DEFAULT_AMOUNT_ZERO
            // Repeated zeros such as "00" collapse back to a single "0", so the leading zero never
            // doubles.
            amountString.toDouble() == 0.0 -> amountString = DEFAULT_AMOUNT_ZERO
            // A press that would exceed the length limit is dropped by keeping the previous
            // string.
            amountString.length > MAX_AMOUNT_NUMBERS + 1 -> amountString = currentAmount
        }

        currentAmount = amountString

        // Cents to dollars: "01234" → 1234 → 12.34. Locale.US keeps "." as the separator so
        // savePaymentAmount can parse the text back.
        val doubleValue = amountString.toInt() / 100.0
        val roundedValue = String.format(Locale.US, "%3.2f", doubleValue)
        // Assigned synchronously rather than posted, so this must run on the main thread and is
        // visible immediately to savePaymentAmount.
        _currentAmountTextLiveData.value = roundedValue
    }

    private fun trackConfirmPaymentClicked() {
        analyticsTracker.trackReviewAndPayConfirmCTAClick(payDetailsModel.toBasicCommonOfferParams())
    }

    /**
     * The reason is null when the amount lies within bounds, which happens for 0.00 when minAmount
     * is 0 or less.
     */
    private fun trackEnterAmountError(amountString: String) {
        analyticsTracker.trackPayAmountCaptureFieldEnterAmountError(
            commonOfferParams = payDetailsModel.toBasicCommonOfferParams(),
            errorReason = amountString.toDouble().let {
                when {
                    it < minAmount -> "underMIN"
                    it > maxAmount -> "overMAX"
                    else -> null
                }
            }
        )
    }

    /**
     * Reports the amount from acceptedPaymentAmount, the value that was sent in the request.
     */
    private fun trackPaymentFailed() {
        analyticsTracker.trackPayPaymentFailed(
            commonOfferParams = payDetailsModel.toBasicCommonOfferParams(),
            txnAmount = acceptedPaymentAmount?.toDouble(),
            paymentCardLastFour = selectedPaymentMethod.lastFour.orEmpty(),
            txnCardBrand = selectedPaymentMethod.cardBrandName.orEmpty(),
            location = "ReviewAndPay"
        )
    }

    private fun trackPaymentSuccess(transactionId: String) {
        analyticsTracker.trackPayPaymentSuccess(
            commonOfferParams = payDetailsModel.toBasicCommonOfferParams(),
            txnAmount = acceptedPaymentAmount?.toDouble(),
            paymentCardLastFour = selectedPaymentMethod.lastFour,
            txnCardBrand = selectedPaymentMethod.cardBrandName,
            txnID = transactionId,
            location = "ReviewAndPay",
        )
    }

    /**
     * Posts Loading and then a second state; postValue delivers only the latest value if both land
     * before the main thread runs, so Loading may never be seen.
     */
    private fun updateUIState() {
        _uiState.postValue(UIState.Loading)

        if (!validAmountEntered()) return

        _uiState.postValue(
            UIState.Loaded(
                uiModel = pwgcEnterAmountUIModelMapper.createPwGCEnterAmountUIModel(
                    pwgcDetailsModel = payDetailsModel,
                    inputState = PwGCEnterAmountInputState.Success,
                    cashbackAmount = calculateCashbackAmount(
                        paymentAmount = acceptedPaymentAmount,
                        offerPercentage = payDetailsModel.offerPercentage
                    ),
                    enablePayment = true
                ),
            )
        )
    }

    /**
     * Returns false and also posts a Loaded state carrying the input error with formatted limits,
     * so the caller only has to stop.
     */
    private fun validAmountEntered(): Boolean {
        if (acceptedPaymentAmount != null) return true

        Timber.d("$TAG: Valid amount not entered")
        val min = Utils.formatAmountDouble(minAmount)
        val max = Utils.formatAmountDouble(maxAmount)
        _uiState.postValue(
            UIState.Loaded(
                pwgcEnterAmountUIModelMapper.createPwGCEnterAmountUIModel(
                    pwgcDetailsModel = payDetailsModel,
                    inputState = PwGCEnterAmountInputState.Error(
                        minAmount = min,
                        maxAmount = max
                    ),
                    enablePayment = false
                ),
            )
        )
        return false
    }

    /**
     * The screen goes to Loading first; a missing site UUID or a missing saved amount ends in
     * Error without a request.
     */
    fun confirmPaymentClicked() {
        _uiState.postValue(UIState.Loading)
        trackConfirmPaymentClicked()
        val siteUuid = payDetailsModel.siteUuid

        if (siteUuid.isNullOrEmpty() || acceptedPaymentAmount.isNullOrEmpty()) {
            Timber.d("Cannot process payment- arguments invalid")
            _uiState.postValue(UIState.Error)
        } else {
            // The !! relies on the check above, since a mutable property cannot be smart-cast.
            attemptPayment(acceptedPaymentAmount!!, siteUuid)
        }
    }

    /**
     * CLEAR resets to "0", BACK drops the last digit, and any other key appends its digit.
     */
    fun onButtonClicked(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.CLEAR -> clearEnteredAmount()
            ButtonType.BACK -> removeLastSymbolFromAmount()
            else -> addSymbolToAmount(buttonType)
        }
    }

    fun onCloseClicked() {
        analyticsTracker.trackReviewAndPayExitClick(payDetailsModel.toBasicCommonOfferParams())
    }

    fun onHelpClicked() {
        analyticsTracker.trackReviewAndPayAmountHelpClick(payDetailsModel.toBasicCommonOfferParams())
    }

    /**
     * Works on the displayed text, not on the raw digits; e.g. "12.34" parses to 12.34, and "0.0"
     * is used if nothing was published yet.
     */
    fun savePaymentAmount() = (_currentAmountTextLiveData.value ?: "0.0").let { currentAmount ->
        val amount = currentAmount.toDoubleSafe()

        analyticsTracker.trackPayAmountCaptureFieldDoneCtaClick(
            commonOfferParams = payDetailsModel.toBasicCommonOfferParams(),
            amountEntered = amount
        )

        val successfullyValidated = isValid(amount)
        if (!successfullyValidated) {
            trackEnterAmountError(currentAmount)
        }

        // Keeps the formatted text only when valid, so a failed save also cancels an earlier
        // accepted amount.
        acceptedPaymentAmount = if (successfullyValidated) {
            currentAmount
        } else {
            null
        }

        // Refreshes the screen: a valid amount enables payment and shows the cashback, otherwise
        // the input error is shown.
        updateUIState()
    }

    fun trackEnterAmountClick() {
        analyticsTracker.trackReviewAndPayEnterAmountClick(payDetailsModel.toBasicCommonOfferParams())
    }

    /**
     * Source and error screen type are fixed strings shared with trackErrorScreenView.
     */
    fun trackErrorScreenBackButtonClick() {
        analyticsTracker.trackErrorScreenBackButtonClick(
            source = "ReviewAndPay",
            errorScreenType = "SomethingWentWrong"
        )
    }

    fun trackErrorScreenView(screenText: String, ctaText: String) {
        analyticsTracker.trackErrorScreenView(
            screenText = screenText,
            ctaText = ctaText,
            source = "ReviewAndPay",
            errorScreenType = "SomethingWentWrong"
        )
    }

    fun trackPayAmountCaptureFieldView() {
        analyticsTracker.trackPayAmountCaptureFieldView(payDetailsModel.toBasicCommonOfferParams())
    }

    /**
     * Earnings format and amount come from the UI model the screen is showing, not from the stored
     * amount.
     */
    fun trackReviewAndPayScreenOfferEarningsView(uiModel: PwGCEnterAmountUIModel) {
        analyticsTracker.trackReviewAndPayScreenOfferEarningsView(
            commonOfferParams = payDetailsModel.toBasicCommonOfferParams(),
            earningsFormat = uiModel.earningsFormat,
            earningsAmount = uiModel.earningsAmount
        )
    }

    fun trackReviewAndPayView() {
        analyticsTracker.trackReviewAndPayView(
            payDetailsModel.toBasicCommonOfferParams(),
            payDetailsModel.analyticsName
        )
    }
}
