/*
 * Drives a screen where the user types a purchase total on a keypad, sees the cashback for that
 * total and then pays. UI intents go to processIntent, which turns them into actions. Some intents
 * first call the cashback or payment use case. reduce applies each action to an immutable
 * VerifyTotalState, which is read back through stateFlow. The amount is held only as the formatted
 * text amountText: each keystroke strips it back to digits, edits them and formats them again, and
 * the range check and the payment request parse that same text. A completed payment leaves the
 * screen through a PaymentSucceeded label that carries the navigation args.
 */
package com.rallara.mobile.common.pwgc.presentation.verifytotal.viewmodel

import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.common.util.formatting.AmountParser
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.discovery.domain.model.MonetaryAmount
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.pwgc.domain.usecase.CashbackRequest
import com.rallara.mobile.common.pwgc.domain.usecase.GetCashbackForAmountUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/**
 * In the initial state, merchantName and title both come from offerUuid, with null read as "".
 * titleRes picks the restaurant title only when category equals "RESTAURANT" exactly. The min and
 * max bounds copied here are the ones CashbackLoaded checks against later.
 */
internal class VerifyTotalViewModel(
    componentContext: ComponentContext,
    private val getCashbackForAmountUseCase: GetCashbackForAmountUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val args: VerifyTotalArgs,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<VerifyTotalState, VerifyTotalIntent, VerifyTotalAction, VerifyTotalLabel>(
    VerifyTotalState(
        title = VerifyTotalTitle(args.offerUuid.orEmpty()),
        merchantName = args.offerUuid.orEmpty(),
        amountText = "$0.00",
        titleRes = if (args.category == "RESTAURANT") CcpaStrings.restaurantTitle else CcpaStrings.defaultTitle,
        maxAmount = args.maxAmount,
        minAmount = args.minAmount,
    ),
    componentContext,
) {

    /**
     * Each branch copies the state, so fields it does not name keep their values. Every branch is
     * a pure state change except PaymentCompleted, which fires a label and returns the state
     * unchanged.
     */
    override fun reduce(
        state: VerifyTotalState,
        reduceAction: VerifyTotalAction,
    ): VerifyTotalState {
        return when (reduceAction) {
            // Backspace keeps only the digits and drops the last one. So "$12.34" gives "1234",
            // then "123", which formatAmount reads as cents and shows as 1.23. cashbackAmount is
            // not recomputed in this branch.
            VerifyTotalAction.FormatAmount -> {
                state.copy(
                    amountText = formatAmount(state.amountText.replace(Regex("[^\\d]"), "").dropLast(1)),
                )
            }
            is VerifyTotalAction.DigitEntered -> {
                // The digits are recovered from the display text, so any leading zeros shown in it
                // count toward the cap below.
                val cleanDigits = state.amountText.replace(
                    Regex("[^\\d]"),
                    ""
                )
                // At most five digits, cents included
                val truncated =
                    if (cleanDigits.length < 5) {
                        cleanDigits + reduceAction.digit
                    } else {
                        // Once the cap is reached, further digits are ignored, but the text is
                        // still formatted and cashbackAmount is parsed again.
                        cleanDigits
                    }
                // The same formatted string sets both amountText and cashbackAmount, so the two
                // agree after every digit. For example, "123" plus "4" gives "1234", which is read
                // as 12.34.
                val formatted = formatAmount(truncated)
                state.copy(
                    amountText = formatted,
                    cashbackAmount = parseAmount(formatted),
                )
            }
            VerifyTotalAction.ClearAmount -> {
                state.copy(
                    amountText = "$0.00",
                )
            }
            // Submitting hides the info panel and marks the amount invalid until a later
            // CashbackLoaded checks it again.
            VerifyTotalAction.ShowSubmitting -> {
                state.copy(
                    isVerifying = true,
                    showInfo = false,
                    isAmountValid = false,
                )
            }
            // Showing the info panel clears the verifying flag set by ShowSubmitting.
            VerifyTotalAction.ShowCashbackLoading -> {
                state.copy(
                    isVerifying = false,
                    showInfo = true,
                )
            }
            is VerifyTotalAction.CashbackLoaded -> {
                // Both ends of the range are inclusive. With minAmount 5 and maxAmount 500,
                // "$12.34" parses as 12.34 and is valid, while "$4.99" is out of range. Text that
                // cannot be parsed reads as 0.0. The resulting isAmountOutOfRange is what gates
                // PayAction.
                val amount = parseAmount(state.amountText)
                val isOutOfRange = amount > args.maxAmount || amount < args.minAmount
                state.copy(
                    isAmountValid = !isOutOfRange,
                    selectedOffer = reduceAction.offer,
                    selectedOfferValue = parseAmount(reduceAction.offer),
                    isAmountOutOfRange = isOutOfRange,
                )
            }
            VerifyTotalAction.ShowPaymentFailed -> {
                state.copy(
                    isError = true,
                )
            }
            // PayAction raises isSuccess only while the payment call runs. It sets the flag here
            // and clears it through Dismiss once the result has been handled.
            VerifyTotalAction.ShowPaymentProcessing -> {
                state.copy(
                    isSuccess = true,
                )
            }
            VerifyTotalAction.Dismiss -> {
                state.copy(
                    isSuccess = false,
                )
            }
            is VerifyTotalAction.PaymentCompleted -> {
                // The label carries a PWGC flow built from the same min and max bounds, together
                // with the receipt id and the offer, site, product and category args. The screen
                // state itself is returned as is.
                fireEvent(
                    VerifyTotalLabel.PaymentSucceeded(
                        GiftCardTransactFlow(
                            TransactFlow.Type.PWGC,
                            minPurchaseAmount = MonetaryAmount(args.minAmount),
                            maxPurchaseAmount = MonetaryAmount(args.maxAmount),
                            explainerCodes = emptyList()
                        ),
                        reduceAction.receiptId,
                        args.offerUuid.orEmpty(),
                        args.rewardAmount,
                        args.siteUuid,
                        args.productName,
                        args.category,
                    )
                )

                state
            }
            // ResetAll and MarkLoadingDone only toggle isLoadingComplete. EditAmountAction and
            // FinishEditAction are the intents mapped to them.
            VerifyTotalAction.ResetAll -> {
                state.copy(
                    isLoadingComplete = false,
                )
            }
            VerifyTotalAction.MarkLoadingDone -> {
                state.copy(
                    isLoadingComplete = true,
                )
            }
        }
    }

    /**
     * Each intent is handled inside a suspend call, and the actions it produces are handed to
     * emitter one after another in the order written.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<VerifyTotalAction>,
        intent: VerifyTotalIntent,
    ) {
        when (intent) {
            VerifyTotalIntent.ClearAmountAction      -> emitter.handle(VerifyTotalAction.ClearAmount)
            // The loading state is emitted before the use case runs. The use case is invoked
            // directly in this coroutine, not through UseCaseRunner. It gets the current
            // amountText, including its "$", plus args.rewardAmount. Its result becomes the offer
            // text that CashbackLoaded parses into selectedOfferValue.
            VerifyTotalIntent.LoadCashbackAction       -> {
                emitter.handle(VerifyTotalAction.ShowCashbackLoading)
                val userInput = stateFlow.value.amountText
                val params = CashbackRequest(userInput, args.rewardAmount)
                emitter.handle(
                    VerifyTotalAction.CashbackLoaded(
                        getCashbackForAmountUseCase(
                            params
                        )
                    )
                )
            }

            VerifyTotalIntent.EditAmountAction      -> emitter.handle(VerifyTotalAction.ResetAll)
            is VerifyTotalIntent.DigitEnteredAction-> emitter.handle(VerifyTotalAction.DigitEntered(intent.digit))
            VerifyTotalIntent.SubmitSuccessAction   -> emitter.handle(VerifyTotalAction.ShowSubmitting)
            // Backspace is carried by the FormatAmount action, which removes the last digit.
            VerifyTotalIntent.BackspaceAction            -> emitter.handle(VerifyTotalAction.FormatAmount)
            VerifyTotalIntent.FinishEditAction -> {
                emitter.handle(VerifyTotalAction.MarkLoadingDone)
            }
            // Pay does nothing while the last CashbackLoaded marked the amount out of range.
            // Otherwise the steps run in this order: raise the processing flag, suspend until the
            // payment finishes, apply its result (a completion label or the error flag), then
            // clear the flag.
            VerifyTotalIntent.PayAction         -> {
                val currentState = stateFlow.value
                if (!currentState.isAmountOutOfRange) {
                    emitter.handle(VerifyTotalAction.ShowPaymentProcessing)
                    val result = executePayment()
                    emitter.handle(result)
                    emitter.handle(VerifyTotalAction.Dismiss)
                }
            }
        }
    }

    /**
     * Runs the payment use case and maps its result to the next action:
     * - Success → PaymentCompleted with receiptId
     * - Failure → ShowPaymentFailed
     */
    private suspend fun executePayment(): VerifyTotalAction {
        // The amount is taken from the state at the moment of the call, so "$12.34" is sent as
        // "12.34". A null offer, site or referral id is sent as "".
        val currentState = stateFlow.value
        val paymentRequest = PaymentParams(
            paymentRequest = PaymentRequest(
                product = PaymentRequest.Product.PWGC,
                offerUuid = args.offerUuid.orEmpty(),
                siteUuid = args.siteUuid.orEmpty(),
                amount = currentState.amountText.replace("$", ""),
            ),
            referralId = args.referralId.orEmpty()
        )

        // Runs the use case in the view model's scope on ioDispatcher and awaits it. Because of
        // this, PayAction cannot emit Dismiss before the outcome is known.
        val result = UseCaseRunner.run(paymentUseCase, paymentRequest, scope, ioDispatcher).await()
        return when (result) {
            is UseCaseResult.Success -> {
                VerifyTotalAction.PaymentCompleted(result.value.receiptId)
            }
            is UseCaseResult.Failure -> {
                VerifyTotalAction.ShowPaymentFailed
            }
        }
    }

    /**
     * Forwards a screen analytic event to the analytics event sink.
     */
    fun trackAnalyticEvent(analyticEvent: AnalyticEvent) {
        // Each AnalyticEvent subtype is copied field by field into its matching tracked event. The
        // UI calls this function directly rather than sending an intent, so it never changes
        // state.
        analyticsTracker.let { eventSink ->
            when (analyticEvent) {
                is AnalyticEvent.ScreenViewed -> {
                    eventSink.track(
                        ScreenViewedEvent(
                            analyticEvent.siteUuid,
                            analyticEvent.referralId,
                            analyticEvent.incentiveId,
                            analyticEvent.actionType,
                        )
                    )
                }
                is AnalyticEvent.AmountSubmitted -> {
                    eventSink.track(
                        AmountSubmittedEvent(
                            analyticEvent.rewardAmount,
                            analyticEvent.amount,
                            analyticEvent.siteUuid,
                            analyticEvent.referralId,
                            analyticEvent.receiptId,
                            analyticEvent.incentiveId,
                        )
                    )
                }
                is AnalyticEvent.ButtonTapped -> {
                    eventSink.track(
                        ButtonTappedEvent(
                            analyticEvent.type,
                        )
                    )
                }
                is AnalyticEvent.CashbackShown -> {
                    eventSink.track(
                        CashbackShownEvent(
                            analyticEvent.cashbackAmount,
                            analyticEvent.referralId,
                        )
                    )
                }
                is AnalyticEvent.ErrorShown -> {
                    eventSink.track(
                        ErrorShownEvent(
                            analyticEvent.code,
                            analyticEvent.referralId,
                        )
                    )
                }
                is AnalyticEvent.ActionSelected -> {
                    eventSink.track(
                        ActionSelectedEvent(
                            analyticEvent.actionType,
                        )
                    )
                }
                is AnalyticEvent.ValueEntered -> {
                    eventSink.track(
                        ValueEnteredEvent(
                            analyticEvent.value,
                            analyticEvent.minValue,
                            analyticEvent.maxValue,
                            analyticEvent.referralId,
                            analyticEvent.siteUuid,
                        )
                    )
                }
                is AnalyticEvent.Dismissed -> {
                    eventSink.track(
                        DismissedEvent(
                            analyticEvent.referralId,
                        )
                    )
                }
                is AnalyticEvent.ToggleChanged -> {
                    eventSink.track(
                        ToggleChangedEvent(
                            analyticEvent.value,
                            analyticEvent.referralId,
                        )
                    )
                }
                is AnalyticEvent.Reset -> {
                    // Reset has no fields of its own and is always sent with 0.
                    eventSink.track(
                        ResetEvent(0)
                    )
                }
            }
        }
    }

    /**
     * The digits are read as a count of cents: the parsed value is divided by 100 before
     * formatting, so "1234" is formatted as 12.34 with a "$" prefix. Input the parser rejects
     * becomes "$0.00".
     */
    private fun formatAmount(digits: String): String {
        val cents = AmountParser.parse(digits) ?: return "$0.00"
        val formatted = AmountFormatter.format(cents / 100)
        return "$" + formatted
    }

    /**
     * Parses a displayed amount such as "$12.34" into a number, 0.0 when it cannot be parsed.
     */
    private fun parseAmount(digits: String): Double {
        // A comma is turned into a dot and "$" is removed before parsing, so "$12.34" is parsed
        // from "12.34".
        return digits
            .replace(",", ".")
            .replace("$", "")
            .let { sanitized -> AmountParser.parse(sanitized) }
            ?: 0.0
    }

}
