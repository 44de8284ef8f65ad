/*
 * Drives the re-enter payment method form as an MVI view model: processIntent turns UI actions
 * into reduce actions, and reduce folds those into ReenterPaymentMethodState, sometimes firing
 * one-shot events. The intent request starts as soon as the view model is built, so a submit
 * usually only awaits it. A loaded intent plus the user uuid becomes card metadata, and a
 * confirmed payment is then refreshed until the payment method appears, which fires
 * PaymentMethodUpdated. Every failure is kept in state and fires an error snackbar, and the kept
 * failure decides what the next submit or retry does. Actions with no state effect only send
 * analytics.
 */
package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import com.rallara.mobile.common.wallet.presentation.components.CardMetadata

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.DialogVisibilityChanged as Busy
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.SubmitStarted as Done
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.Fail
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.CardInputChanged as Loading
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.Reentered as Navigate
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.IntentLoaded as Saved
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodReduceAction.NameChanged as TextChanged

import com.arkivanov.decompose.ComponentContext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.mobile.common.wallet.domain.usecase.CreateCardMetadataUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetReenterPaymentMethodIntentUseCase
import com.rallara.mobile.common.wallet.domain.usecase.CardMetadataRequest as PaymentMethodParams
import com.rallara.mobile.common.wallet.domain.usecase.RefreshPaymentMethodRequest as RefreshPaymentMethodParams
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase

/**
 * The [MviViewModel] of the screen on which the user re-enters a payment method.
 */
class ReenterPaymentMethodViewModel(
    componentContext: ComponentContext,
    private val paymentMethodUuid: String,
    ioContext: CoroutineDispatcher,
    private val getReenterPaymentMethodIntentUseCase: GetReenterPaymentMethodIntentUseCase,
    private val createCardMetadataUseCase: CreateCardMetadataUseCase,
    private val refreshUntilPaymentMethodAddedUseCase: RefreshUntilPaymentMethodAddedUseCase,
    private val getUserUuidUseCase: GetUserUuidUseCase,
    private val analyticsTracker: AnalyticsTracker
) : MviViewModel<ReenterPaymentMethodState, ReenterPaymentMethodAction, ReenterPaymentMethodReduceAction, ReenterPaymentMethodEvent>(
    ReenterPaymentMethodState(),
    componentContext
) {

    /**
     * Kept as a property so that requests started after construction, in verifyPaymentMethod and
     * refreshUntilPaymentMethodUpdated, run on the same dispatcher.
     */
    private val ioContext: CoroutineContext = ioContext
    /**
     * Passed as errorDebugTag to every use case run in this class.
     */
    private val debugTag = "ReenterPaymentMethodViewModel"

    /**
     * The pending request for the payment method intent; it is started again when it fails.
     */
    private var intentFlow = UseCaseRunner.runWithParams(
        useCase = getReenterPaymentMethodIntentUseCase,
        params = paymentMethodUuid,
        errorDebugTag = debugTag,
        ioDispatcher = ioContext
    )

    /**
     * Each UI action leads to at most one emitted reduce action, except submit and retry, which
     * emit Done and then the awaited result; analytics-only actions emit nothing.
     */
    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<ReenterPaymentMethodReduceAction>,
        intent: ReenterPaymentMethodAction
    ) {
        when (intent) {
            is ReenterPaymentMethodAction.NameChanged -> emitter.handle(TextChanged(intent.value))

            is ReenterPaymentMethodAction.CardDetailsChanged -> emitter.handle(Loading(intent.isComplete))

            is ReenterPaymentMethodAction.PrimaryButtonClicked,
            is ReenterPaymentMethodAction.TryAgainClicked -> {
                // Emitted before the suspending work so the loading state shows while the request
                // is awaited; Done does not clear failure, so the read below still sees the last
                // failure.
                emitter.handle(Done)

                // After a failed refresh the same payment method is refreshed again, otherwise the intent is verified.
                val retryIntent = stateFlow.value.failure
                // ConfirmFailed, IntentFailed and no failure all lead to verifying the intent.
                // IntentFailed covers both a failed intent request and a failed user uuid lookup.
                // For example, after RefreshFailed("abc"), a retry refreshes "abc" again instead
                // of fetching a new intent.
                val action = when (retryIntent) {
                    is ReenterPaymentMethodFailure.RefreshFailed ->
                        refreshUntilPaymentMethodUpdated(retryIntent.paymentMethodUuid)

                    is ReenterPaymentMethodFailure.ConfirmFailed,
                    is ReenterPaymentMethodFailure.IntentFailed,
                    null -> verifyPaymentMethod()
                }
                // The result is one of Saved, Navigate or Fail, and reduce updates state from it.
                emitter.handle(action)
            }

            is ReenterPaymentMethodAction.PaymentConfirmed -> emitter.handle(
                refreshUntilPaymentMethodUpdated(stateFlow.value.setupIntentData?.id)
            )

            is ReenterPaymentMethodAction.PaymentFailed -> emitter.handle(
                Fail(ReenterPaymentMethodFailure.ConfirmFailed)
            )

            is ReenterPaymentMethodAction.FooterClicked -> emitter.handle(Busy(true))

            is ReenterPaymentMethodAction.DialogDismissed,
            is ReenterPaymentMethodAction.DialogConfirmed -> emitter.handle(Busy(false))

            is ReenterPaymentMethodAction.ScreenOpened ->
                trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_viewed", intent.title))
            is ReenterPaymentMethodAction.TertiaryButtonClicked ->
                trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_button_clicked", intent.label))
            else -> trackAnalyticEvent(ReenterPaymentMethodAnalyticsEvent("reenter_payment_method_" + intent::class.simpleName))
        }
    }

    /**
     * The verify button needs a non-blank card details text and complete card input. Each of the
     * two input branches takes its own field from the action and the other field from the current
     * state. For example, text "Jo" with incomplete input stays disabled until Loading(true)
     * arrives. Saved calls createCardMetadataUseCase directly inside reduce to build the setup
     * intent data.
     */
    override fun reduce(
        state: ReenterPaymentMethodState,
        action: ReenterPaymentMethodReduceAction
    ): ReenterPaymentMethodState = when (action) {
        is Busy -> state.copy(isDialogVisible = action.isVisible)

        is Loading -> state.copy(
            isInputComplete = action.isComplete,
            isVerifyButtonEnabled = state.cardDetails.text.isNotBlank() &&
                    action.isComplete
        )
        is Saved -> state.copy(
            isLoading = true,
            setupIntentData = createCardMetadataUseCase(
                PaymentMethodParams(
                    userUuid = action.userUuid,
                    intentId = action.intent.id,
                    paymentMethodUuid = paymentMethodUuid
                )
            ).let { data ->
                CardMetadata(action.intent.clientSecret, action.intent.id, data)
            },
            failure = null
        )

        is Navigate -> {
            // The event is fired from inside reduce, before the new state is returned, and carries
            // the uuid from the refresh result.
            fireEvent(ReenterPaymentMethodEvent.PaymentMethodUpdated(action.paymentMethodUuid))
            // Clearing failure sends the next submit down the verify path again.
            state.copy(
                isLoading = false,
                setupIntentData = null,
                failure = null
            )
        }

        is TextChanged -> state.copy(
            cardDetails = action.value,
            isVerifyButtonEnabled = action.value.text.isNotBlank() &&
                    state.isInputComplete
        )

        // Done is matched by equality rather than by type, and it changes only isLoading.
        Done -> state.copy(
            isLoading = true
        )

        is Fail -> {
            // The snackbar fires on every failure, including repeated ones from retries.
            fireEvent(ReenterPaymentMethodEvent.ShowErrorSnackbar)
            // The failure is kept so that processIntent can pick the retry path, while the setup
            // intent data is dropped.
            state.copy(
                isLoading = false,
                setupIntentData = null,
                failure = action.failure
            )
        }
    }

    /**
     * Waits for the refresh use case to report the payment method and maps its result to an action.
     */
    suspend fun refreshUntilPaymentMethodUpdated(paymentMethodName: String?): ReenterPaymentMethodReduceAction = UseCaseRunner.runWithParams(
        useCase = refreshUntilPaymentMethodAddedUseCase,
        params = RefreshPaymentMethodParams(paymentMethodName),
        errorDebugTag = debugTag,
        ioDispatcher = ioContext
    ).await().let { result ->
        when (result) {
            is UseCaseResult.Failure -> Fail(ReenterPaymentMethodFailure.RefreshFailed(paymentMethodName))
            is UseCaseResult.Success -> Navigate(result.data.uuid)
        }
    }

    /**
     * Sends an analytics event to the tracker.
     */
    fun trackAnalyticEvent(analyticEvent: ReenterPaymentMethodAnalyticsEvent) {
        // Used for the screen-opened and tertiary-button actions and for any action not handled
        // above, named by its class.
        analyticsTracker.track(analyticEvent)
    }

    /**
     * Waits for the payment method intent; on failure a new request is started.
     */
    suspend fun verifyPaymentMethod(): ReenterPaymentMethodReduceAction = intentFlow.await().let { result ->
        when (result) {
            is UseCaseResult.Failure -> {
                // Replaces the failed request with a new one, so the next verify awaits a fresh
                // attempt. When the user uuid lookup fails instead, intentFlow is kept, and its
                // successful intent is reused on retry.
                intentFlow = UseCaseRunner.runWithParams(
                    useCase = getReenterPaymentMethodIntentUseCase,
                    params = paymentMethodUuid,
                    errorDebugTag = debugTag,
                    ioDispatcher = ioContext
                )
                // The next submit takes the verify path again and awaits the replacement request.
                Fail(ReenterPaymentMethodFailure.IntentFailed)
            }

            is UseCaseResult.Success -> runCatching { getUserUuidUseCase() }.getOrNull()?.let { userUuid ->
                Saved(userUuid, result.data)
            } ?: Fail(ReenterPaymentMethodFailure.IntentFailed)
        }
    }
}
