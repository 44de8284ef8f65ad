package com.rallara.mobile.common.cashout.presentation.summary.viewmodel

import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutSummaryParams
import com.rallara.mobile.common.cashout.domain.usecase.ach.AchCashoutSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCase
import com.rallara.mobile.common.user.domain.model.MonetaryAmount
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.PaypalCashoutSummaryParams
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.WithdrawUseCase
import km0.format
import kotlinx.coroutines.CoroutineDispatcher
import l00.AccountDisplay
import l00.AmountDisplay
import l00.NoticeDisplay
import m00.CashoutSummaryState
import m00.CashoutTracker
import com.arkivanov.decompose.ComponentContext
import rz.CashoutDestination
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary
import com.rallara.mobile.common.design.resources.CcpaStrings
import yy.WithdrawParamAdapter
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.WithdrawParams

/**
 * ViewModel responsible for loading and managing cashout summary data for various destination types (PayPal, ACH, Gift Card).
 *
 * This ViewModel processes user intents related to cashout, handles UI state transitions, and coordinates
 * with domain use cases to load destination-specific summaries.
 *
 * @property destinationType The selected cashout destination (e.g., PayPal, ACH, Gift Card).
 * @property amount The requested cashout amount.
 * @property getGiftCardSummaryUseCase Use case to fetch gift card cashout summary.
 * @property ioContext Dispatcher for background tasks.
 * @property achCashoutSummaryUseCase Use case to fetch ACH cashout summary.
 * @property getPaypalCashoutSummaryUseCase Use case to fetch PayPal cashout summary.
 * @property withdrawParamAdapter Adapter to convert domain summaries into withdrawal parameters.
 * @property withdrawalUseCase Use case to perform the withdrawal action.
 * @property tracker Tracks cashout analytics events.
 * @property componentContext Context required for MVI architecture.
 */
class CashoutSummaryViewModel(
    private val destinationType: CashoutDestination,
    private val amount: Double,
    private val getGiftCardSummaryUseCase: GetCashoutGiftCardSummaryUseCase,
    private val ioContext: CoroutineDispatcher,
    private val achCashoutSummaryUseCase: AchCashoutSummaryUseCase,
    private val getPaypalCashoutSummaryUseCase: GetPaypalCashoutSummaryUseCase,
    private val withdrawParamAdapter: WithdrawParamAdapter,
    private val withdrawalUseCase: WithdrawUseCase,
    private val tracker: CashoutTracker,
    componentContext: ComponentContext,
) : MviViewModel<CashoutIntent, AnalyticEvent, CashoutSummaryState>(CashoutSummaryState(), componentContext) {

    /**
     * This holds the parameters for the last summary that loaded successfully. Only the fetch
     * helpers set it, so it stays null until a Load or Refresh succeeds. A failed fetch leaves the
     * previous value in place, so a failed Refresh still lets Submit use the summary loaded before
     * it.
     */
    private var withdrawParams: WithdrawParams? = null

    init {
        // The first load is queued from init, so the screen fetches its summary without waiting
        // for a UI intent. Load and Refresh share one path, so Refresh repeats this same fetch.
        onIntent(CashoutIntent.Load(amount, destinationType))
    }

    /**
     * Reduces the current state in response to an emitted [AnalyticEvent].
     */
    override fun reduce(state: CashoutSummaryState, action: AnalyticEvent): CashoutSummaryState {
        // Every branch except the loaded ones only toggles a single flag. The loaded branches also
        // clear showError and replace all three display sections.
        val newState = when (action) {
            is AnalyticEvent.SetLoading -> state.copy(loading = action.loading)
            is AnalyticEvent.ShowError -> state.copy(showError = action.show)
            is AnalyticEvent.GiftCardLoaded -> {
                // A gift card withdrawal carries no fee, so both the destination and fee amounts
                // are zero. Only the funding option identifies the card.
                trackLoading(
                    destinationAmount = 0.0,
                    feeAmount = 0.0,
                    feeType = null,
                    selectedFundingOption = action.selectedFundingOption,
                )
                // The receipt label is built from the order total in the summary, while the
                // requested amount shown comes from the constructor.
                val amountLabel = format(CcpaStrings.amountLabel, action.amount)

                val amountDisplay = AmountDisplay.Withdrawal(
                    requestedAmount = amount,
                    receiptAmount = amountLabel,
                    totalAmountInCents = action.totalAmountInCents,
                )

                // Apple private relay addresses are shown as the user's Apple ID
                val displayEmail = if (action.email.endsWith("@privaterelay.appleid.com", false)) {
                    "your Apple ID"
                } else {
                    action.email
                }

                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Email(displayEmail),
                    noticeDisplay = NoticeDisplay(CcpaStrings.emailLabel),
                )
            }
            is AnalyticEvent.AchLoaded -> {
                val summary = action.summary

                val amountDisplay = when (summary) {
                    is AchCashoutSummary.AboveThreshold -> {
                        // Above the threshold no breakdown is shown, so destinationAmount is 0.0
                        // and the tracked amount is the full requested amount. The fee in cents
                        // and its type are still recorded.
                        trackLoading(
                            destinationAmount = 0.0,
                            feeAmount = summary.feeAmountInCents,
                            feeType = summary.amountType,
                            selectedFundingOption = null,
                        )
                        AmountDisplay.Amount(summary.amount)
                    }
                    is AchCashoutSummary.BelowThreshold -> {
                        // Below the threshold, the summary's amount is passed as
                        // destinationAmount, so the tracked amount is the requested amount minus
                        // it.
                        trackLoading(
                            destinationAmount = summary.amount,
                            feeAmount = summary.feeAmountInCents,
                            feeType = summary.amountType,
                            selectedFundingOption = null,
                        )
                        AmountDisplay.Breakdown(
                            payReceiptAmount = summary.payReceiptAmount,
                            feeLabel = CcpaStrings.achFeeLabel,
                            amount = summary.amount,
                            feeAmount = summary.feeAmount,
                            totalAmountInCents = summary.feeAmountInCents,
                        )
                    }
                }
                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Bank(summary.accountNumber),
                    noticeDisplay = NoticeDisplay(CcpaStrings.achNoticeLabel),
                )
            }
            is AnalyticEvent.PaypalLoaded -> {
                val summary = action.summary

                val amountDisplay = when (summary) {
                    is PaypalCashoutSummary.AboveThreshold -> {
                        // The PayPal amountType may be null. It is tracked as an empty string
                        // here, while the gift card path passes a null feeType.
                        trackLoading(
                            destinationAmount = 0.0,
                            feeAmount = summary.feeAmountInCents,
                            feeType = summary.amountType ?: "",
                            selectedFundingOption = null,
                        )
                        AmountDisplay.Amount(amount = summary.amount)
                    }
                    is PaypalCashoutSummary.BelowThreshold -> {
                        trackLoading(
                            destinationAmount = summary.amount,
                            feeAmount = summary.feeAmountInCents,
                            feeType = summary.amountType ?: "",
                            selectedFundingOption = null,
                        )
                        AmountDisplay.Breakdown(
                            payReceiptAmount = summary.payReceiptAmount,
                            feeLabel = CcpaStrings.paypalFeeLabel,
                            amount = summary.amount,
                            feeAmount = summary.feeAmount,
                            totalAmountInCents = summary.feeAmountInCents,
                        )
                    }
                }

                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Paypal(
                        summary.accountName,
                    ),
                    noticeDisplay = NoticeDisplay(CcpaStrings.paypalNoticeLabel),
                )
            }
            is AnalyticEvent.Processing -> state.copy(submitting = action.submitting)
        }

        return newState
    }


    /**
     * Executes the cashout flow based on the provided `CashoutIntent`.
     *
     * - For `Load`/`Refresh`: Sets loading state and fetches the appropriate summary based on the `destinationType`.
     * - For `Start`/`Stop`: Emits processing state.
     * - For `Submit`: Triggers the withdrawal logic and analytics tracking.
     *
     * Emits [AnalyticEvent]s to notify the UI layer of state changes or results.
     *
     * @param emitter The [MviViewModel.MviEmitter] used to push analytic events or UI updates.
     * @param intent The [CashoutIntent] describing the user's action or lifecycle event.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<AnalyticEvent>, intent: CashoutIntent) {
        when (intent) {
            is CashoutIntent.Load, is CashoutIntent.Refresh -> {
                // Loading is set before the destination is resolved, so the spinner covers the
                // whole fetch.
                emitter.handle(AnalyticEvent.SetLoading(true))
                val analyticEvent = when (val destination = destinationType) {
                    is CashoutDestination.GiftCard -> fetchGiftCardCashoutInfo(destination.giftcardId)
                    is CashoutDestination.Ach -> fetchAchDestinationInfo(
                        normalizedAmount = destination.normalizedTransitNumber,
                        amount = amount,
                    )
                    is CashoutDestination.Paypal -> {
                        // An Account destination passes its wallet id and account name. An Email
                        // destination passes a null wallet id and lets the email identify the
                        // payee.
                        when (destination) {
                            is CashoutDestination.Paypal.Account -> fetchPaypalCashoutInfo(
                                walletId = destination.accountId,
                                amount = amount,
                                email = destination.accountName,
                            )
                            is CashoutDestination.Paypal.Email -> fetchPaypalCashoutInfo(
                                null,
                                amount,
                                email = destination.email,
                            )
                        }
                    }
                }
                // The loaded or error event is emitted before loading is cleared. This way the UI
                // never sees loading end while the old content is still shown. A failure emits
                // only ShowError, and withdrawParams stays as it was.
                emitter.handle(analyticEvent)
                emitter.handle(AnalyticEvent.SetLoading(false))
            }
            is CashoutIntent.Stop -> {
                // Processing only toggles the submitting flag in state. It does not start or
                // cancel any withdrawal.
                emitter.handle(AnalyticEvent.Processing(false))
            }
            is CashoutIntent.Start -> {
                emitter.handle(AnalyticEvent.Processing(true))
            }
            CashoutIntent.Submit -> {
                // Loading stays on for the whole withdrawal. It is cleared only after the helper
                // has finished tracking and firing its navigation or dismiss effect.
                emitter.handle(AnalyticEvent.SetLoading(true))
                when (val params = withdrawParams) {
                    is WithdrawParams.WalletWithdraw -> {
                        // The tracked amount is the available amount minus the fee, with a missing
                        // fee counted as 0.0. For example, 20.0 with a 1.5 fee is tracked as 18.5.
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount.amount - (params.fee?.amount ?: 0.0),
                                feeType = params.name,
                                destinationType = destinationType,
                                feeAmount = params.fee?.amount ?: 0.0,
                                feeAmountInCents = params.feeAmountInCents,
                                availableAmount = params.amount.amount,
                            ),
                        )
                        paypalAccountWithdraw(params)
                    }
                    is WithdrawParams.GiftCardWithdraw -> {
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount.amount,
                                destinationType = destinationType,
                                feeAmount = 0.0,
                                fundingOption = params.giftCardType,
                                feeAmountInCents = 0.0,
                                availableAmount = params.amount.amount,
                            ),
                        )
                        giftCardWithdraw(params)
                    }
                    is WithdrawParams.CashWithdraw -> {
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount.amount - (params.fee?.amount ?: 0.0),
                                feeType = params.feeType,
                                destinationType = destinationType,
                                feeAmount = params.fee?.amount ?: 0.0,
                                feeAmountInCents = params.feeAmountInCents,
                                availableAmount = params.amount.amount,
                            ),
                        )
                        paypalEmailWithdraw(params)
                    }
                    is WithdrawParams.AchWithdraw -> {
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount.amount - (params.fee?.amount ?: 0.0),
                                feeType = params.feeType,
                                destinationType = destinationType,
                                feeAmount = params.fee?.amount ?: 0.0,
                                feeAmountInCents = params.feeAmountInCents,
                                availableAmount = params.amount.amount,
                            ),
                        )
                        achWithdraw(params)
                    }
                    // Submit before any summary has loaded dismisses the screen. No withdrawal is
                    // attempted and no SubmitClicked event is tracked.
                    null -> fireEvent(CashoutSummaryEffect.DismissIntent)
                }
                emitter.handle(AnalyticEvent.SetLoading(false))
            }
        }
    }

    /**
     * This runs the withdrawal on ioContext and waits for the result. Success navigates to the ACH
     * confirmation with the net amount, and failure dismisses the screen. Both outcomes are
     * tracked first.
     */
    suspend fun achWithdraw(params: WithdrawParams.AchWithdraw) {
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()

        // A missing fee is treated as zero USD, so the amounts below fall back to the full
        // requested amount.
        val fee = params.fee ?: MonetaryAmount(0.0, MonetaryAmount.Currency.USD)

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = params.feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(
                    CashoutSummaryEffect.NavigateToAchWithdrawal(
                        amount = amount - fee.amount,
                        bankName = params.bankName,
                        accountNumber = params.accountNumber,
                        feeType = params.feeType,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = params.feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * This runs the gift card withdrawal. Its events always carry a zero fee, and the confirmation
     * shows the gift amount from params.
     */
    suspend fun giftCardWithdraw(params: WithdrawParams.GiftCardWithdraw) {
        val result = UseCaseRunner.executeAsync(withdrawalUseCase, params, scope, ioContext).await()

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount,
                        destinationType = destinationType,
                        feeAmount = 0.0,
                        fundingOption = params.giftCardType,
                        availableAmount = amount,
                    ),
                )
                fireEvent(
                    CashoutSummaryEffect.NavigateToGiftCardWithdrawal(
                        email = params.email,
                        giftCardType = params.giftCardType,
                        giftAmount = params.amount.amount,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount,
                        destinationType = destinationType,
                        feeAmount = 0.0,
                        fundingOption = params.giftCardType,
                        availableAmount = amount,
                    ),
                )
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * This handles the account-based PayPal withdrawal, where params.name is used both as the fee
     * type and as the displayed PayPal name.
     */
    suspend fun paypalAccountWithdraw(params: WithdrawParams.WalletWithdraw) {
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()
        val fee = params.fee ?: MonetaryAmount(0.0, MonetaryAmount.Currency.USD)

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = params.name,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(
                    CashoutSummaryEffect.NavigateToPaypalWithdrawal(
                        payPalEmail = params.email,
                        payPalName = params.name,
                        cashoutAmount = params.amount.amount - (params.fee?.amount ?: 0.0),
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = params.name,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * This handles the email-based PayPal withdrawal and uses the same flow as the account-based
     * one.
     */
    suspend fun paypalEmailWithdraw(params: WithdrawParams.CashWithdraw) {
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()
        val fee = params.fee ?: MonetaryAmount(0.0, MonetaryAmount.Currency.USD)

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = params.feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(
                    CashoutSummaryEffect.NavigateToPaypalWithdrawal(
                        payPalEmail = params.email,
                        payPalName = "",
                        cashoutAmount = params.amount.amount - (params.fee?.amount ?: 0.0),
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = params.feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * The value passed as normalizedAmount is sent as accountsId, and it is the destination's
     * normalized transit number.
     */
    suspend fun fetchAchDestinationInfo(normalizedAmount: String, amount: Double): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(
            achCashoutSummaryUseCase,
            AchCashoutSummaryParams(accountsId = normalizedAmount, payAmount = amount),
            scope,
            ioContext,
        ).await()

        return when (result) {
            is UseCaseResult.Success -> {
                // The withdrawal parameters are stored before the loaded event is returned. This
                // makes them ready by the time the UI can offer Submit.
                withdrawParams = withdrawParamAdapter.toAch(result.value)
                AnalyticEvent.AchLoaded(result.value)
            }
            is UseCaseResult.Failure -> {
                AnalyticEvent.ShowError()
            }
        }
    }

    suspend fun fetchGiftCardCashoutInfo(giftCardId: String): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(getGiftCardSummaryUseCase, giftCardId, scope, ioContext).await()
        return when (result) {
            is UseCaseResult.Success -> {
                val summary = result.value.gift
                // The gift card parameters use the constructor amount rather than a value taken
                // from the summary.
                withdrawParams = withdrawParamAdapter.toGiftCard(result.value, amount)
                AnalyticEvent.GiftCardLoaded(
                    selectedFundingOption = summary.selectedFundingOption,
                    totalAmountInCents = summary.totalAmountInCents,
                    amount = summary.orderAmountTotal,
                    email = result.value.email,
                )
            }
            is UseCaseResult.Failure -> {
                AnalyticEvent.ShowError()
            }
        }
    }

    /**
     * Either walletId or email identifies the payee, and the other may be null.
     */
    suspend fun fetchPaypalCashoutInfo(walletId: String?, amount: Double, email: String?): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(
            getPaypalCashoutSummaryUseCase,
            PaypalCashoutSummaryParams(walletId = walletId, payAmount = amount, email = email),
            scope,
            ioContext,
        ).await()
        return when (result) {
            is UseCaseResult.Success -> {
                val summary = result.value
                // A blank or missing summary id selects the email-based withdrawal, and any other
                // id selects the account-based one. This choice alone decides whether Submit later
                // takes the CashWithdraw branch or the WalletWithdraw branch, whichever Paypal
                // destination was passed in.
                withdrawParams = if (summary.id.isNullOrBlank()) {
                    withdrawParamAdapter.toPaypalEmail(summary, amount)
                } else {
                    withdrawParamAdapter.toPaypalAccount(summary, amount)
                }

                AnalyticEvent.PaypalLoaded(result.value)
            }
            is UseCaseResult.Failure -> {
                AnalyticEvent.ShowError()
            }
        }
    }

    fun trackEvent(event: CashoutSummaryTrackingEvent) {
        tracker.track(event)
    }

    fun trackLoading(
        destinationAmount: Double,
        feeAmount: Double,
        feeType: String?,
        selectedFundingOption: String?,
    ) {
        // The reported amount is the requested amount minus destinationAmount. For example, a
        // request of 20.0 with a destinationAmount of 1.5 is tracked as 18.5. Callers pass 0.0
        // when no breakdown applies, so the full amount is reported.
        trackEvent(
            CashoutSummaryTrackingEvent.SummaryLoaded(
                amount - destinationAmount,
                feeType,
                destinationType,
                destinationAmount,
                selectedFundingOption,
                feeAmount,
                amount,
            ),
        )
    }
}
