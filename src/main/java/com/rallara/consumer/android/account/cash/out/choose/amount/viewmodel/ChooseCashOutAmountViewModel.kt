/*
 * Runs the cash-out amount screen. It sets the allowed amount range from the user balance and
 * either the fee or the gift card limits, and checks each entered amount after a delay. It then
 * opens the summary screen with the last amount that passed the range check. The init block posts
 * one view state, chosen by cash-out type. For any type other than PayPal or ACH, it also loads
 * the gift card, which replaces the range fields. The view state already posted keeps the earlier
 * bounds, so the new bounds only affect later checks and the fallback amount in showSummary.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.FeeProvider
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.presentation.navigation.ChooseCashOutAmountNavigationEvent
import com.rallara.consumer.android.account.cash.out.summary.domain.GetGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.ext.isWholeNumber
import com.rallara.consumer.android.model.realm.GiftCard
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext
import kotlin.math.floor
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * dispatchers defaults to Main and is used only for the input checks; the other coroutines run on
 * viewModelScope's own context.
 */
internal class ChooseCashOutAmountViewModel(
    appDependencyProvider: AppDependencyProvider,
    private val chooseCashOutAmountParams: ChooseCashOutAmountParams,
    private val coroutineContext: CoroutineContext = Dispatchers.Main,
    private val getGiftCardUseCase: GetGiftCardUseCase,
    private val getEmailUseCase: GetUserEmailUseCase
) :
    ViewModel() {

    private val _giftCard = MutableLiveData<GiftCard>()
    val giftCard: LiveData<GiftCard> = _giftCard
    val userBalance: BigDecimal = App.getPrefsManager().userBalance.amount

    private val feeProvider: FeeProvider =
        appDependencyProvider.feeProviders.feeProviderFor(chooseCashOutAmountParams.cashOutType)

    /**
     * Holds the last amount that passed the range check, and stays null until one does.
     */
    private var currentAmount: BigDecimal? = null
    /**
     * Example for non-rewards types: a fee of 1.50 gives a minimum of 1.51, so the fee plus one
     * cent is the least accepted.
     */
    private var minCashOutAmount: BigDecimal = when (chooseCashOutAmountParams.cashOutType) {
        CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> BigDecimal.ONE
        else -> BigDecimal.valueOf(0.01).add(feeProvider.fee())
    }
    /**
     * Rewards cash-out allows only whole dollars: a balance of 12.75 gives 12.00. Other types drop
     * the fraction of a cent: 12.759 gives 12.75.
     */
    private var maxCashOutAmount: BigDecimal = when (chooseCashOutAmountParams.cashOutType) {
        CashOutDestinationOldStyleType.SCHNUCKS_REWARDS -> BigDecimal(floor(userBalance.toDouble()))
            .setScale(2, RoundingMode.FLOOR)
        else -> userBalance.setScale(2, RoundingMode.FLOOR)
    }

    /**
     * Building from Double.toString avoids the binary expansion that BigDecimal(Double) would
     * keep. The maximum is capped at the balance: a card maximum of 50.0 with a balance of 20.0
     * gives 20.0.
     */
    private fun updateMinAndMaxAmount(minimumValue: Double, maximumValue: Double) {
        minCashOutAmount = BigDecimal(minimumValue.toString())
        maxCashOutAmount = BigDecimal(min(maximumValue, userBalance.toDouble()).toString())
    }

    private val _viewStateLiveData = SingleLiveEvent<ViewState>()
    val viewStateLiveData: LiveData<ViewState> = _viewStateLiveData

    private val _resultLiveData = MutableLiveData<EnteredAmountResult>()
    val resultLiveData: LiveData<EnteredAmountResult> = _resultLiveData

    private val _navigationEvent = SingleLiveEvent<ChooseCashOutAmountNavigationEvent>()
    val navigationEvent: LiveData<ChooseCashOutAmountNavigationEvent> = _navigationEvent

    init {
        _viewStateLiveData.postValue(
            when (chooseCashOutAmountParams.cashOutType) {
                CashOutDestinationOldStyleType.PAYPAL -> ViewState.PayPal(
                    chooseCashOutAmountParams.isShowSuccessfulVerification,
                    minCashOutAmount,
                    maxCashOutAmount
                )
                CashOutDestinationOldStyleType.ACH -> ViewState.Bank(
                    chooseCashOutAmountParams.isShowSuccessfulVerification,
                    minCashOutAmount,
                    maxCashOutAmount
                )
                else -> {
                    val giftcardState =
                        ViewState.GiftCard(minCashOutAmount, maxCashOutAmount)
                    // This starts an asynchronous fetch while the view state is being built; its
                    // bounds arrive after this state is posted.
                    getGiftCardDetails()
                    giftcardState
                }
            }
        )
    }

    fun getGiftCardDetails() {
        // If either id is null or empty, nothing is fetched and the fee-based bounds stay in
        // place.
        if (chooseCashOutAmountParams.giftCardId.isNullOrEmpty() || chooseCashOutAmountParams.giftCardProgramId.isNullOrEmpty()) return
        viewModelScope.launch {
            getGiftCardUseCase(
                GetGiftCardUseCase.Param(
                    chooseCashOutAmountParams.giftCardId,
                    chooseCashOutAmountParams.giftCardProgramId
                )
            )?.let {
                updateMinAndMaxAmount(it.minimumValue, it.maximumValue)
                _giftCard.postValue(it)
            }
        }
    }

    fun isGoBackToRootOnClosing() = chooseCashOutAmountParams.isGoBackToRootOnClosing

    fun processChangeAmountInput(amount: BigDecimal) {
        // Each call starts its own coroutine, and nothing here cancels an earlier one, so every
        // input publishes its own result once the delay ends.
        viewModelScope.launch(coroutineContext) {
            delay(DEBOUNCE_DELAY)
            _resultLiveData.value =
                when {
                    // Both ends are inclusive and are compared by value, not scale. With a range
                    // of 1.51 to 20.00, the value 20.00 passes and 20.01 is out of range.
                    amount >= minCashOutAmount && amount <= maxCashOutAmount -> {
                        val isAtLeastOneDollar =
                            chooseCashOutAmountParams.cashOutType == CashOutDestinationOldStyleType.SCHNUCKS_REWARDS
                        // The amount is stored even when it then fails the whole-number rule; an
                        // out-of-range value leaves the previous amount in place.
                        currentAmount = amount
                        when {
                            // Only the rewards type adds this rule, so 5.50 is rejected there but
                            // valid for the others.
                            isAtLeastOneDollar && !amount.isWholeNumber() -> {
                                EnteredAmountResult.Invalid.NotAWholeNumber
                            }
                            else -> {
                                EnteredAmountResult.Valid
                            }
                        }
                    }
                    else -> {
                        EnteredAmountResult.Invalid.NumberOutOfRange
                    }
                }
        }
    }

    fun showSummary() {
        // The gift card path needs both ids. It fetches the email first and passes the ids and the
        // email, or an empty string, as a list in that order.
        if (!chooseCashOutAmountParams.giftCardId.isNullOrEmpty() && !chooseCashOutAmountParams.giftCardProgramId.isNullOrEmpty()) {
            viewModelScope.launch {
                val email = getEmailUseCase()
                val params = CashOutSummaryParams(
                    CashOutDestinationOldStyleType.GIFT_CARD,
                    currentAmount ?: minCashOutAmount,
                    listOf(
                        chooseCashOutAmountParams.giftCardId,
                        chooseCashOutAmountParams.giftCardProgramId,
                        email ?: ""
                    )
                )
                _navigationEvent.postValue(
                    ChooseCashOutAmountNavigationEvent.OpenCashOutSummary(params)
                )
            }
        } else {
            val params = CashOutSummaryParams(
                chooseCashOutAmountParams,
                currentAmount ?: minCashOutAmount
            )
            _navigationEvent.postValue(
                ChooseCashOutAmountNavigationEvent.OpenCashOutSummary(params)
            )
        }
    }

    companion object {
        private const val DEBOUNCE_DELAY = 300L
    }
}
