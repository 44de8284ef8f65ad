/*
 * Shows what a cashout to a gift card, bank (ACH) or PayPal destination will pay out, then
 * performs that withdrawal. Construction queues a Load intent; processIntent fetches the
 * destination's summary, stores the withdrawal parameters, fee and destination text in private
 * fields, and emits an AnalyticEvent that reduce turns into display state while also sending a
 * loading analytics event. A later Submit intent reads those stored fields, tracks the click, and
 * hands off to one withdraw method per parameter type. That method runs the withdrawal use case
 * and fires either a navigation effect or DismissIntent, so Submit only has work to do after a
 * successful load.
 */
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
import com.rallara.consumer.android.R
import com.rallara.mobile.common.util.formatting.formatCurrency
import kotlinx.coroutines.CoroutineDispatcher
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType as CashoutDestination
import com.rallara.mobile.common.cashout.domain.model.AchCashoutSummary
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutSummary
import dev.icerock.moko.resources.StringResource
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
) : MviViewModel<CashoutSummaryState, CashoutIntent, AnalyticEvent, CashoutSummaryEffect>(CashoutSummaryState(), componentContext) {

    /**
     * Written only by a successful fetch and read only by Submit; it stays null until a load
     * succeeds, and a failed reload keeps the parameters of the previous success.
     */
    private var withdrawParams: WithdrawParams? = null

    /** The fee, the account's name and its masked number (or the gift card's funding option) of that summary. */
    private var fee = 0.0
    /**
     * Set by the ACH and PayPal fetches only; the gift card fetch leaves it as it was, which is ""
     * if nothing else has run.
     */
    private var destinationName = ""
    /**
     * Set by the ACH fetch (bank mask) and the gift card fetch (funding option); the PayPal fetch
     * leaves it unchanged.
     */
    private var destinationDetail = ""

    /**
     * The summary starts loading at construction with no UI intent needed, and the constructor's
     * amount and destination are used for it.
     */
    init {
        onIntent(CashoutIntent.Load(amount, destinationType))
    }

    /**
     * Reduces the current state in response to an emitted [AnalyticEvent].
     */
    override fun reduce(state: CashoutSummaryState, action: AnalyticEvent): CashoutSummaryState {
        // Every branch either copies a single flag or builds the full set of displays for one
        // destination; the loaded branches also send the SummaryLoaded analytics event as they are
        // reduced.
        val newState = when (action) {
            is AnalyticEvent.SetLoading -> state.copy(loading = action.loading)
            is AnalyticEvent.ShowError -> state.copy(showError = action.show)
            is AnalyticEvent.GiftCardLoaded -> {
                // A gift card has no fee, so zero is passed and the tracked amount equals the full
                // requested amount; the selected funding option travels with the event.
                trackLoading(
                    destinationAmount = 0.0,
                    feeAmount = 0.0,
                    feeType = null,
                    selectedFundingOption = action.selectedFundingOption,
                )
                // The label shows the order total from the gift card summary, while
                // requestedAmount below is the constructor amount; the two can differ.
                val amountLabel = formatCurrency(action.amount)

                val amountDisplay = AmountDisplay.Withdrawal(
                    requestedAmount = amount,
                    receiptAmount = amountLabel,
                    totalAmountInCents = action.totalAmountInCents,
                )

                // Apple private relay addresses are shown as the user's Apple ID
                val displayEmail = if (action.email.endsWith("@privaterelay.appleid.com", false)) {
                    "your Apple ID"
                } else {
                    // The suffix match is case-sensitive (ignoreCase is false), so any other
                    // address, including a relay address in different letter case, is shown
                    // exactly as returned.
                    action.email
                }

                // Resetting showError here clears an error left by an earlier failed load once a
                // refresh succeeds.
                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Email(displayEmail),
                    noticeDisplay = NoticeDisplay(StringResource(R.string.cashout_summary_delivery_tile_label)),
                )
            }
            is AnalyticEvent.AchLoaded -> {
                // The summary's subtype alone decides between the plain amount and the fee
                // breakdown.
                val summary = action.summary

                val amountDisplay = when (summary) {
                    is AchCashoutSummary.AchCashoutSummaryAboveThreshold -> {
                        // Above the threshold no breakdown and no fee apply, so destinationAmount is
                        // 0.0 and the tracked amount is the full requested amount.
                        trackLoading(
                            destinationAmount = 0.0,
                            feeAmount = 0.0,
                            feeType = null,
                            selectedFundingOption = null,
                        )
                        // Only the cash-out amount is shown; no fee line appears.
                        AmountDisplay.Amount(summary.cashOutAmount)
                    }
                    is AchCashoutSummary.AchCashoutSummaryBelowThreshold -> {
                        // Below the threshold, the fee is passed as destinationAmount, so the tracked
                        // amount is the requested amount minus it.
                        trackLoading(
                            destinationAmount = summary.processingFee,
                            feeAmount = summary.processingFee * 100,
                            feeType = FEE_TYPE,
                            selectedFundingOption = null,
                        )
                        // The receipt amount has the fee taken off and the fee is shown in cents
                        // too; for example, cashOutAmount 10.0 with processingFee 1.0 gives
                        // payReceiptAmount 9.0 and totalAmountInCents 100.0.
                        AmountDisplay.Breakdown(
                            payReceiptAmount = summary.cashOutAmount - summary.processingFee,
                            feeLabel = StringResource(R.string.feeTitle),
                            amount = summary.cashOutAmount,
                            feeAmount = summary.processingFee,
                            totalAmountInCents = summary.processingFee * 100,
                        )
                    }
                }
                // The bank is shown by its masked number; the same notice is used whichever
                // threshold branch ran.
                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Bank(summary.destinationMask),
                    noticeDisplay = NoticeDisplay(StringResource(R.string.achNoticeLabel)),
                )
            }
            is AnalyticEvent.PaypalLoaded -> {
                val summary = action.summary

                // This follows the ACH shape: the threshold subtype picks a plain amount or a fee
                // breakdown.
                val amountDisplay = when (summary) {
                    is PaypalCashoutSummary.PaypalCashoutSummaryAboveThreshold -> {
                        // No fee above the threshold, so the tracked amount is the full requested
                        // amount.
                        trackLoading(
                            destinationAmount = 0.0,
                            feeAmount = 0.0,
                            feeType = null,
                            selectedFundingOption = null,
                        )
                        // Above the threshold only the cash-out amount is displayed.
                        AmountDisplay.Amount(amount = summary.cashOutAmount)
                    }
                    is PaypalCashoutSummary.PaypalCashoutSummaryBelowThreshold -> {
                        // The fee goes in as destinationAmount, so trackLoading records the
                        // requested amount minus the fee; feeAmount is in cents, for example 0.5
                        // becomes 50.0.
                        trackLoading(
                            destinationAmount = summary.processingFee,
                            feeAmount = summary.processingFee * 100,
                            feeType = FEE_TYPE,
                            selectedFundingOption = null,
                        )
                        // For example, cashOutAmount 25.0 with processingFee 0.5 displays a
                        // receipt of 24.5 and a fee of 50.0 cents.
                        AmountDisplay.Breakdown(
                            payReceiptAmount = summary.cashOutAmount - summary.processingFee,
                            feeLabel = StringResource(R.string.feeTitle),
                            amount = summary.cashOutAmount,
                            feeAmount = summary.processingFee,
                            totalAmountInCents = summary.processingFee * 100,
                        )
                    }
                }

                // The account display gets summary.destinationName exactly as received, without
                // the orEmpty applied when the fetch stores it in destinationName.
                state.copy(
                    showError = false,
                    amountDisplay = amountDisplay,
                    accountDisplay = AccountDisplay.Paypal(
                        summary.destinationName,
                    ),
                    noticeDisplay = NoticeDisplay(StringResource(R.string.paypalNoticeLabel)),
                )
            }
            is AnalyticEvent.Processing -> state.copy(submitting = action.submitting)
        }

        // The state returned is the copy built above, or a single-flag copy for loading, error and
        // processing events.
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
        // Load and Refresh take the same path, and both read the constructor's destinationType and
        // amount rather than anything carried by the intent.
        when (intent) {
            is CashoutIntent.Load, is CashoutIntent.Refresh -> {
                // Loading is switched on before the awaited fetch and switched off only after its
                // result event is handled, so the screen never shows a finished load with stale
                // data.
                emitter.handle(AnalyticEvent.SetLoading(true))
                // Each fetch stores its withdrawal parameters and fee before returning, so the
                // fields are ready by the time the returned event is reduced.
                val analyticEvent = when (val destination = destinationType) {
                    is CashoutDestination.GiftCard -> fetchGiftCardCashoutInfo(destination.giftCardId)
                    is CashoutDestination.ACH -> fetchAchDestinationInfo(
                        normalizedAmount = destination.destinationId,
                        amount = amount,
                    )
                    is CashoutDestination.PayPal -> {
                        // An Account destination sends its id as the wallet id, while an Email
                        // destination sends null; both send the email.
                        when (destination) {
                            is CashoutDestination.PayPal.Account -> fetchPaypalCashoutInfo(
                                walletId = destination.id,
                                amount = amount,
                                email = destination.email,
                            )
                            is CashoutDestination.PayPal.Email -> fetchPaypalCashoutInfo(
                                null,
                                amount,
                                email = destination.email,
                            )
                        }
                    }
                }
                // This is either the destination's loaded event or ShowError when the use case
                // fails.
                emitter.handle(analyticEvent)
                emitter.handle(AnalyticEvent.SetLoading(false))
            }
            is CashoutIntent.Stop -> {
                // Start and Stop only toggle the submitting flag; they do not touch withdrawal
                // state.
                emitter.handle(AnalyticEvent.Processing(false))
            }
            is CashoutIntent.Start -> {
                emitter.handle(AnalyticEvent.Processing(true))
            }
            // Loading stays on for the whole awaited withdrawal, because every withdraw method
            // suspends until the use case finishes.
            CashoutIntent.Submit -> {
                emitter.handle(AnalyticEvent.SetLoading(true))
                // The branch is chosen by the parameter type stored at load time, not by
                // destinationType; each branch tracks SubmitClicked before the withdrawal starts.
                when (val params = withdrawParams) {
                    is WithdrawParams.WalletWithdraw -> {
                        // With fee 1.5 and params.amount 20.0, the click is tracked as amount
                        // 18.5, feeAmountInCents 150.0, availableAmount 20.0 and feeType
                        // "processing_fee".
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount - fee,
                                feeType = feeType,
                                destinationType = destinationType,
                                feeAmount = fee,
                                feeAmountInCents = fee * 100,
                                availableAmount = params.amount,
                            ),
                        )
                        paypalAccountWithdraw(params)
                    }
                    is WithdrawParams.GiftCardWithdraw -> {
                        // Gift cards are tracked with zero fee and carry the funding option stored
                        // in destinationDetail.
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount,
                                destinationType = destinationType,
                                feeAmount = 0.0,
                                fundingOption = destinationDetail,
                                feeAmountInCents = 0.0,
                                availableAmount = params.amount,
                            ),
                        )
                        giftCardWithdraw(params)
                    }
                    is WithdrawParams.CashWithdraw -> {
                        // This uses the same fee arithmetic as the wallet branch, with the stored
                        // fee taken off the parameter amount.
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount - fee,
                                feeType = feeType,
                                destinationType = destinationType,
                                feeAmount = fee,
                                feeAmountInCents = fee * 100,
                                availableAmount = params.amount,
                            ),
                        )
                        paypalEmailWithdraw(params)
                    }
                    is WithdrawParams.AchWithdraw -> {
                        // This also uses the same fee arithmetic, driven by the fee stored from
                        // the ACH summary.
                        trackEvent(
                            CashoutSummaryTrackingEvent.SubmitClicked(
                                amount = params.amount - fee,
                                feeType = feeType,
                                destinationType = destinationType,
                                feeAmount = fee,
                                feeAmountInCents = fee * 100,
                                availableAmount = params.amount,
                            ),
                        )
                        achWithdraw(params)
                    }
                    // With no stored parameters (no load has succeeded), the screen is dismissed
                    // and no submit event is tracked.
                    null -> fireEvent(CashoutSummaryEffect.DismissIntent)
                }
                // Loading is switched off after the withdraw method has already fired its
                // navigation or dismiss effect.
                emitter.handle(AnalyticEvent.SetLoading(false))
            }
        }
    }

    /**
     * The withdrawal use case runs on ioContext within scope and is awaited. Success tracks and
     * navigates to the ACH confirmation, while failure tracks and dismisses.
     */
    suspend fun achWithdraw(params: WithdrawParams.AchWithdraw) {
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()

        // This local shadows the Double field of the same name, so fee.amount below is the stored
        // fee value.
        val fee = MonetaryAmount(fee, MonetaryAmount.Currency.USD)

        // Tracked amounts use the constructor amount, not params.amount; for example, amount 50.0
        // with fee 2.0 records 48.0 with availableAmount 50.0.
        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                // The bank name and masked number come from the fields the ACH fetch filled in.
                fireEvent(
                    CashoutSummaryEffect.NavigateToAchWithdrawal(
                        amount = amount - fee.amount,
                        bankName = destinationName,
                        accountNumber = destinationDetail,
                        feeType = feeType,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                // A failed withdrawal closes the screen after tracking; no error state is shown.
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * Gift card withdrawals carry no fee, so both outcomes track the full constructor amount with
     * the stored funding option.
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
                        fundingOption = destinationDetail,
                        availableAmount = amount,
                    ),
                )
                // The confirmation gets the recipient email and amount from the parameters, and
                // the gift card type from destinationDetail.
                fireEvent(
                    CashoutSummaryEffect.NavigateToGiftCardWithdrawal(
                        email = params.recipientEmail,
                        giftCardType = destinationDetail,
                        giftAmount = params.amount,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount,
                        destinationType = destinationType,
                        feeAmount = 0.0,
                        fundingOption = destinationDetail,
                        availableAmount = amount,
                    ),
                )
                fireEvent(CashoutSummaryEffect.DismissIntent)
            }
        }
    }

    /**
     * This handles the account-based PayPal withdrawal; the destination's name is the displayed
     * PayPal name.
     */
    suspend fun paypalAccountWithdraw(params: WithdrawParams.WalletWithdraw) {
        // This is awaited the same way as the other withdrawals; the local fee below shadows the
        // stored Double.
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()
        val fee = MonetaryAmount(fee, MonetaryAmount.Currency.USD)

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                // The confirmation shows walletAddress as the PayPal email, and its amount is
                // params.amount minus the fee, whereas tracking uses the constructor amount.
                fireEvent(
                    CashoutSummaryEffect.NavigateToPaypalWithdrawal(
                        payPalEmail = params.walletAddress,
                        payPalName = destinationName,
                        cashoutAmount = params.amount - fee.amount,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = feeType,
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
     * This is the email-only PayPal withdrawal; it tracks like the account variant but has no
     * stored name to show.
     */
    suspend fun paypalEmailWithdraw(params: WithdrawParams.CashWithdraw) {
        val result = UseCaseRunner
            .executeAsync(withdrawalUseCase, params, scope, ioContext)
            .await()
        val fee = MonetaryAmount(fee, MonetaryAmount.Currency.USD)

        when (result) {
            is UseCaseResult.Success -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawSucceeded(
                        amount = amount - fee.amount,
                        feeType = feeType,
                        destinationType = destinationType,
                        feeAmount = fee.amount,
                        availableAmount = amount,
                    ),
                )
                // The email shown is the parameters' destinationId and the name is left empty.
                fireEvent(
                    CashoutSummaryEffect.NavigateToPaypalWithdrawal(
                        payPalEmail = params.destinationId,
                        payPalName = "",
                        cashoutAmount = params.amount - fee.amount,
                    ),
                )
            }
            is UseCaseResult.Failure -> {
                tracker.track(
                    CashoutSummaryTrackingEvent.WithdrawFailed(
                        amount = amount - fee.amount,
                        feeType = feeType,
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
     * The parameter named normalizedAmount receives the ACH destination id and is sent as
     * destinationId in the summary params.
     */
    suspend fun fetchAchDestinationInfo(normalizedAmount: String, amount: Double): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(
            achCashoutSummaryUseCase,
            AchCashoutSummaryParams(destinationId = normalizedAmount, amount = amount),
            scope,
            ioContext,
        ).await()

        return when (result) {
            is UseCaseResult.Success -> {
                // All four fields are set from the same summary before the event is returned, so a
                // Submit after this load sees consistent values.
                withdrawParams = withdrawParamAdapter.toAch(result.value)
                fee = result.value.fee
                destinationName = result.value.destinationName
                destinationDetail = result.value.destinationMask
                AnalyticEvent.AchLoaded(result.value)
            }
            is UseCaseResult.Failure -> {
                // On failure none of the stored fields change.
                AnalyticEvent.ShowError()
            }
        }
    }

    /**
     * The gift card id itself is the use case's parameter.
     */
    suspend fun fetchGiftCardCashoutInfo(giftCardId: String): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(getGiftCardSummaryUseCase, giftCardId, scope, ioContext).await()
        return when (result) {
            is UseCaseResult.Success -> {
                val summary = result.value.gift
                // The withdrawal is built with the constructor amount, not the summary's order
                // total.
                withdrawParams = withdrawParamAdapter.toGiftCard(result.value, amount)
                // The fee is forced to zero so feeType resolves to null and no fee is tracked for
                // gift cards.
                fee = 0.0
                destinationDetail = summary.selectedFundingOption
                AnalyticEvent.GiftCardLoaded(
                    selectedFundingOption = summary.selectedFundingOption,
                    totalAmountInCents = summary.totalAmountInCents,
                    amount = summary.orderAmountTotal,
                    email = result.value.email,
                )
            }
            is UseCaseResult.Failure -> {
                // On failure the stored fields keep their earlier values.
                AnalyticEvent.ShowError()
            }
        }
    }

    /**
     * walletId is null for an email-only destination, and the email is sent in the params' name
     * slot.
     */
    suspend fun fetchPaypalCashoutInfo(walletId: String?, amount: Double, email: String?): AnalyticEvent {
        val result = UseCaseRunner.executeAsync(
            getPaypalCashoutSummaryUseCase,
            PaypalCashoutSummaryParams(destinationId = walletId, name = email, amount = amount),
            scope,
            ioContext,
        ).await()
        return when (result) {
            is UseCaseResult.Success -> {
                val summary = result.value
                fee = summary.fee
                destinationName = summary.destinationName.orEmpty()
                // A null or blank destinationId picks the email-based parameters; any non-blank
                // id, such as "w1", picks the account-based ones.
                withdrawParams = if (summary.destinationId.isNullOrBlank()) {
                    withdrawParamAdapter.toPaypalEmail(summary, amount)
                } else {
                    withdrawParamAdapter.toPaypalAccount(summary, amount)
                }

                AnalyticEvent.PaypalLoaded(result.value)
            }
            is UseCaseResult.Failure -> {
                // On failure the stored parameters, fee and name stay as they were.
                AnalyticEvent.ShowError()
            }
        }
    }

    /**
     * This is read when a withdrawal is submitted or tracked: a fee of 0.0 or below gives null,
     * while 0.5 gives "processing_fee".
     */
    private val feeType get() = if (fee > 0) FEE_TYPE else null

    /**
     * All analytics from this class, apart from the direct tracker calls in the withdraw methods,
     * go through here.
     */
    fun trackEvent(event: CashoutSummaryTrackingEvent) {
        tracker.track(event)
    }

    /**
     * The event's amount is the constructor amount minus destinationAmount; callers pass the fee
     * there, so amount 20.0 with fee 1.0 records 19.0, with 20.0 as the available amount.
     */
    fun trackLoading(
        destinationAmount: Double,
        feeAmount: Double,
        feeType: String?,
        selectedFundingOption: String?,
    ) {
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

    /**
     * The same fee type string is used by the loading events in reduce and by the feeType
     * property.
     */
    private companion object {
        const val FEE_TYPE = "processing_fee"
    }
}
