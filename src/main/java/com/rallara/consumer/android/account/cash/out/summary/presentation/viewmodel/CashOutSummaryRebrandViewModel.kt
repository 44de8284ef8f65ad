/*
 * Backs the cash-out summary screen, which shows what a cash-out will cost and where it goes, and
 * then runs the cash-out to the chosen destination. On creation it builds the fee cell and the
 * delivery cell from the constructor arguments and posts them to observers; for gift cards it
 * fetches the card first. cashOutArguments is a positional list whose meaning depends on the
 * destination type, so every field below reads it by index. Each cash-out method sets the loading
 * state to Loading and calls a use case or the API client. On success it resets the loading state
 * to Init, tracks analytics and posts Success; on failure it resets to Init and posts Error.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.FeeProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutAchUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutPayPalUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.CashOutSchnucksUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetCashOutDestinationByUUIDUseCase
import com.rallara.consumer.android.account.cash.out.summary.domain.GetGiftCardUseCase
import com.rallara.consumer.android.account.cash.out.summary.presentation.component.CashOutSummaryCellView
import com.rallara.consumer.android.account.cash.out.summary.presentation.component.CashOutSummaryDeliveryToCellView
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryLoadingViewState.Init
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryLoadingViewState.Loading
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryViewState.Error
import com.rallara.consumer.android.account.cash.out.summary.presentation.viewmodel.CashOutSummaryViewState.Success
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.user.bonus.local.CashAmountLocal
import com.rallara.consumer.android.model.realm.GiftCard
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.fragments.CashOutMailACheckFragment
import com.rallara.mobile_ui_client.model.CashOutRequestMailingAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * cashOutDestinationUuid may be null: the PayPal and ACH calls send an empty string in that case,
 * and analytics then skips the destination lookup.
 */
class CashOutSummaryRebrandViewModel(
    private val appDependencyProvider: AppDependencyProvider,
    private val cashoutGiftCardUseCase: CashOutGiftCardUseCase,
    private val cashoutPayPalUseCase: CashOutPayPalUseCase,
    private val cashOutSchnucksUseCase: CashOutSchnucksUseCase,
    private val cashOutAchUseCase: CashOutAchUseCase,
    private val getGiftCardUseCase: GetGiftCardUseCase,
    private val getCashOutDestinationByUUIDUseCase: GetCashOutDestinationByUUIDUseCase,
    private val configProvider: ConfigProvider,
    private val analyticTracker: GlobalAnalyticTracker,
    private val cashOutDestinationUuid: String?,
    private val cashOutType: CashOutDestinationOldStyleType,
    private val amount: BigDecimal,
    cashOutArguments: List<String>
) : ViewModel() {

    /**
     * The fee provider is chosen by cashOutType and resolved on first use, which is normally the
     * cell build during init.
     */
    private val feeProvider: FeeProvider by lazy { appDependencyProvider.feeProviders.feeProviderFor(cashOutType) }
    /**
     * Used both for the amount shown in the cells and for the amount sent to analytics, while the
     * cash-out calls send the full amount.
     */
    private val amountExcludingFee by lazy {  feeProvider.excludingFee(amount)}

    /**
     * Starts at Init, becomes Loading while a cash-out request runs, and returns to Init whatever
     * the outcome.
     */
    private val _loadingViewState = MutableLiveData<CashOutSummaryLoadingViewState>(Init)
    val loadingViewState: LiveData<CashOutSummaryLoadingViewState> = _loadingViewState

    /**
     * Receives Success or Error from the cash-out methods, and Error also when the gift card fetch
     * in init fails.
     */
    private val _viewState = LiveEvent<CashOutSummaryViewState>()
    val viewState: LiveData<CashOutSummaryViewState> = _viewState

    private val _deliverToCellArgumentsLiveData = LiveEvent<CashOutSummaryDeliveryToCellView.Params>()
    val deliverToCellArgumentsLiveData: LiveData<CashOutSummaryDeliveryToCellView.Params> =
        _deliverToCellArgumentsLiveData

    private val _cellArgumentsLiveData = LiveEvent<CashOutSummaryCellView.Params>()
    val cellArgumentsLiveData: LiveData<CashOutSummaryCellView.Params> = _cellArgumentsLiveData

    private val programId: String = cashOutArguments.getOrNull(CASH_OUT_GIFT_CARD_ARGUMENT_PROGRAM_ID_IND) ?: ""
    private val giftCardId: String = cashOutArguments.getOrNull(CASH_OUT_GIFT_CARD_ARGUMENT_GIFT_CARD_ID_IND) ?: ""
    private val paypalEmail: String? = cashOutArguments.getOrNull(CASH_OUT_PAYPAL_ARGUMENT_EMAIL_IND)
    private val giftEmail: String = cashOutArguments.getOrNull(CASH_OUT_GIFT_CARD_ARGUMENT_USER_EMAIL_IND) ?: ""
    private val lastFourDigits: String? = cashOutArguments.getOrNull(CASH_OUT_ACH_ARGUMENT_LAST_FOUR_IND)
    private val institutionName: String? = cashOutArguments.getOrNull(CASH_OUT_ACH_ARGUMENT_INSTITUTION_NAME_IND)
    /**
     * Holds the whole argument list; cashOutCheck reads it with the mail-a-check screen's own
     * indices instead of this class's constants.
     */
    private val checkAddress: List<String> = cashOutArguments

    /**
     * Cells are sent once per view model; a gift card cash-out waits for the card so its title and
     * image can appear in the fee cell.
     */
    init {
        viewModelScope.launch {
            when(cashOutType) {
                CashOutDestinationOldStyleType.GIFT_CARD -> {
                    runCatching {
                        // If this fetch throws, Error is posted and no cells are sent at all.
                        getGiftCardUseCase(GetGiftCardUseCase.Param(giftCardId, programId))
                    }.onSuccess { giftCard ->
                        sendCellsArguments(giftCard)
                    }.onFailure { exception ->
                        _viewState.value = Error(exception)
                    }
                }
                else -> sendCellsArguments()
            }
        }
    }


    /**
     * Shared success path for every cash-out method, with email passed through to the Success
     * state (null for check and Schnucks).
     */
    private fun onCashOutSuccess(
        type: CashOutDestinationOldStyleType,
        response: CashAmountLocal,
        email: String?
    ) {
        _loadingViewState.value = Init
        val currency = response.currency
        // A null currency is tracked as an empty string.
        trackCashOut(type, currency ?: "")
        // The flag is cleared before Success is posted, so anything reacting to Success already
        // sees it false.
        App.isUserLoaded = false
        // The loading reset above uses value and takes effect at once, while Success is delivered
        // through postValue afterwards.
        _viewState.postValue(Success(type, response, email))
    }


    /**
     * With no gift card, as for every type except GIFT_CARD, the gift card title and image in the
     * params are null.
     */
    private fun sendCellsArguments(giftCard: GiftCard? = null) {
        val giftCardCellArguments = CashOutSummaryCellView.Params(
            cashOutType,
            amount,
            feeProvider.feeFor(amount),
            feeProvider.fee(),
            feeProvider.feeThreshold(),
            amountExcludingFee,
            giftCardTitle = giftCard?.title,
            giftCardImageUrl = giftCard?.imageUrl,
        )
        _cellArgumentsLiveData.postValue(giftCardCellArguments)
        // Only PayPal uses its own email; every other type shows giftEmail. For an ACH list
        // ["Bank", "1234"] that gives an empty email, institution "Bank" and last four "1234".
        val deliverTo = if (cashOutType == CashOutDestinationOldStyleType.PAYPAL) paypalEmail else giftEmail

        val deliverToCellArguments = CashOutSummaryDeliveryToCellView.Params(
            cashOutType,
            email = deliverTo,
            institutionName = institutionName,
            lastFourDigits = lastFourDigits
        )
        _deliverToCellArgumentsLiveData.postValue(deliverToCellArguments)
    }

    /**
     * With a non-empty uuid it looks up the destination and tracks with it; with a null or empty
     * uuid, or a failed lookup, it falls back to tracking without a destination.
     */
    private fun trackCashOut(type: CashOutDestinationOldStyleType, currency: String) {
        cashOutDestinationUuid.takeUnless { it.isNullOrEmpty() }?.let { uuid ->
            viewModelScope.launch {
                runCatching {
                    getCashOutDestinationByUUIDUseCase(uuid)
                }.onSuccess {
                    // The last argument is the negation of the showCashoutAsGiftCardsValue config
                    // flag; trackCashOutDefault passes the same value.
                    analyticTracker.trackCashOut(
                        it,
                        type,
                        amountExcludingFee.toString(),
                        currency,
                        !configProvider.showCashoutAsGiftCardsValue
                    )
                }.onFailure {
                    // A failed destination lookup still records the cash-out, only without
                    // destination details.
                    trackCashOutDefault(cashOutType, currency)
                }
            }
        } ?: trackCashOutDefault(cashOutType, currency)
    }

    private fun trackCashOutDefault(type: CashOutDestinationOldStyleType, currency: String) {
        analyticTracker.trackCashOut(
            type,
            amountExcludingFee.toString(),
            currency,
            !configProvider.showCashoutAsGiftCardsValue
        )
    }

    /**
     * Sends the full amount with the gift email, card id and program id taken from the argument
     * list.
     */
    fun cashOutGiftCard() {
        viewModelScope.launch {
            runCatching {
                // Setting Loading inside runCatching keeps it in the same coroutine as the
                // request, so the failure branch always resets it.
                _loadingViewState.value = Loading
                return@runCatching cashoutGiftCardUseCase(
                    CashOutGiftCardUseCase.Param(
                        giftEmail,
                        giftCardId,
                        programId,
                        amount
                    )
                )
            }.onSuccess { cashOutLocal ->
                onCashOutSuccess(CashOutDestinationOldStyleType.GIFT_CARD, cashOutLocal, giftEmail)
            }.onFailure { exception ->
                _loadingViewState.value = Init
                _viewState.postValue(Error(exception))
                Timber.d(exception, "Failed to cash out via Gift Card")
            }
        }
    }

    fun cashOutPayPal() {
        viewModelScope.launch {
            runCatching {
                // The PayPal fee comes from config rather than the fee provider. It is charged
                // only when Utils.isCashoutFeeApplied accepts the PayPal threshold, and otherwise
                // it is zero; it is computed before Loading is set.
                val payPalFee = if (Utils.isCashoutFeeApplied(configProvider.paypalMinCashoutThresholdValue))
                    BigDecimal.valueOf(configProvider.paypalCashoutFeeValue)
                else
                    BigDecimal.ZERO
                _loadingViewState.value = Loading
                return@runCatching cashoutPayPalUseCase(
                    CashOutPayPalUseCase.Param(
                        cashOutDestinationUuid ?: "",
                        paypalEmail ?: "",
                        amount,
                        payPalFee
                    )
                )
            }.onSuccess { cashOutLocal ->
                onCashOutSuccess(
                    CashOutDestinationOldStyleType.PAYPAL,
                    cashOutLocal,
                    paypalEmail.orEmpty()
                )
            }.onFailure { exception ->
                _loadingViewState.value = Init
                _viewState.postValue(Error(exception))
                Timber.d(exception, "Failed to cash out via PayPal")
            }
        }
    }

    /** Mails a check to the address that the mail-a-check form passed (its five fields, in the form's order). */
    fun cashOutCheck() {
        // Unlike PayPal and ACH, the check fee comes from the fee provider for the full amount.
        viewModelScope.launch {
            runCatching {
                _loadingViewState.value = Loading
                // Missing address entries become null fields through getOrNull rather than
                // throwing.
                val address = CashOutRequestMailingAddress().apply {
                    name = checkAddress.getOrNull(CashOutMailACheckFragment.CASH_OUT_CHECK_ARGUMENT_NAME_IND)
                    street = checkAddress.getOrNull(CashOutMailACheckFragment.CASH_OUT_CHECK_ARGUMENT_STREET_IND)
                    city = checkAddress.getOrNull(CashOutMailACheckFragment.CASH_OUT_CHECK_ARGUMENT_CITY_IND)
                    state = checkAddress.getOrNull(CashOutMailACheckFragment.CASH_OUT_CHECK_ARGUMENT_STATE_IND)
                    zipCode = checkAddress.getOrNull(CashOutMailACheckFragment.CASH_OUT_CHECK_ARGUMENT_ZIP_CODE_IND)
                }
                // The Rx call runs on the IO dispatcher, and awaitFirst suspends until its first
                // emission; an error in the stream lands in onFailure.
                val sent = withContext(Dispatchers.IO) { App.getInstance().mobileUIApiClient.cashOutCheck(address, amount, feeProvider.feeFor(amount)).awaitFirst() }
                // The result pair is turned into a CashAmountLocal, with a null second element
                // replaced by an empty string.
                return@runCatching CashAmountLocal(sent.second.orEmpty(), sent.first)
            }.onSuccess { cashOutLocal ->
                onCashOutSuccess(CashOutDestinationOldStyleType.CHECK, cashOutLocal, null)
            }.onFailure { exception ->
                _loadingViewState.value = Init
                _viewState.postValue(Error(exception))
                Timber.d(exception, "Failed to cash out via Check")
            }
        }
    }

    fun cashOutSchnucks() {
        viewModelScope.launch {
            runCatching {
                _loadingViewState.value = Loading
                // Only the amount is sent; no fee is computed here.
                return@runCatching cashOutSchnucksUseCase(amount)
            }.onSuccess { cashOutLocal ->
                onCashOutSuccess(CashOutDestinationOldStyleType.SCHNUCKS_REWARDS, cashOutLocal, null)
            }.onFailure { exception ->
                _loadingViewState.value = Init
                _viewState.postValue(Error(exception))
                Timber.d(exception, "Failed to cash out via Schnucks")
            }
        }
    }

    /**
     * destination is not sent to the server; it only becomes the email value carried by the
     * Success state.
     */
    fun cashOutWithBank(destination: String) {
        viewModelScope.launch {
            runCatching {
                _loadingViewState.value = Loading
                // Same rule as PayPal but with the ACH threshold and fee config, and here the fee
                // is computed after Loading is set.
                val achFee = if (Utils.isCashoutFeeApplied(configProvider.aCHMinCashoutThresholdValue))
                    BigDecimal.valueOf(configProvider.aCHCashoutFeeValue)
                else
                    BigDecimal.ZERO

                return@runCatching cashOutAchUseCase(
                    CashOutAchUseCase.Param(
                        cashOutDestinationUuid ?: "",
                        amount,
                        achFee
                    )
                )
            }.onSuccess { cashOutLocal ->
                onCashOutSuccess(CashOutDestinationOldStyleType.ACH, cashOutLocal, destination)
            }.onFailure { exception ->
                _loadingViewState.value = Init
                _viewState.postValue(Error(exception))
                Timber.d(exception, "Failed to cash out via ACH")
            }
        }

    }

    /**
     * Positions are per destination type: index 0 is the gift card id, the PayPal email and the
     * ACH institution name; index 1 is the program id and the ACH last four; index 2 is the gift
     * card user email.
     */
    companion object {
        private const val CASH_OUT_GIFT_CARD_ARGUMENT_GIFT_CARD_ID_IND = 0
        private const val CASH_OUT_GIFT_CARD_ARGUMENT_PROGRAM_ID_IND = 1
        private const val CASH_OUT_GIFT_CARD_ARGUMENT_USER_EMAIL_IND = 2

        private const val CASH_OUT_PAYPAL_ARGUMENT_EMAIL_IND = 0

        private const val CASH_OUT_ACH_ARGUMENT_LAST_FOUR_IND = 1
        private const val CASH_OUT_ACH_ARGUMENT_INSTITUTION_NAME_IND = 0
    }
}
