package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import card.CardMetadata

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Busy
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Done
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Fail
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Loading
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Navigate
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.Saved
import com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod.ReenterPaymentMethodAction.TextChanged

import com.arkivanov.decompose.ComponentContext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import payment.PaymentMethodIntent

import paymentmethod.CreateCardMetadataUseCase
import paymentmethod.GetReenterPaymentMethodIntentUseCase
import paymentmethod.PaymentMethodParams
import paymentmethod.RefreshPaymentMethodParams
import com.rallara.mobile.common.wallet.domain.usecase.RefreshUntilPaymentMethodAddedUseCase

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import reenterpayment.ReenterPaymentMethodState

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
) : MviViewModel<ReenterPaymentMethodIntent, ReenterPaymentMethodAction, ReenterPaymentMethodState>(
    ReenterPaymentMethodState(),
    componentContext
) {

    private val ioContext: CoroutineContext = ioContext

    /**
     * The pending request for the payment method intent; it is started again when it fails.
     */
    private var intentFlow = UseCaseRunner.runWithParams(
        useCase = getReenterPaymentMethodIntentUseCase,
        params = paymentMethodUuid,
        errorDebugTag = debugTag,
        ioDispatcher = ioContext
    )

    override suspend fun processIntent(emitter: MviViewModel.ActionHandler<ReenterPaymentMethodAction>,
        intent: ReenterPaymentMethodIntent
    ) {
        when (intent) {
            is ReenterPaymentMethodIntent.Submit -> emitter.handle(TextChanged(intent.queryText))

            is ReenterPaymentMethodIntent.Edit -> emitter.handle(Loading(intent.isZipCode))

            is ReenterPaymentMethodIntent.Verify -> {
                emitter.handle(Done)

                // After a failed refresh the same payment method is refreshed again, otherwise the intent is verified.
                val retryIntent = uiState.value.failure
                val action = when (retryIntent) {
                    is ReenterPaymentMethodIntentState.Refresh ->
                        refreshUntilPaymentMethodUpdated(retryIntent.paymentMethodName)

                    is ReenterPaymentMethodIntentState.Cancel,
                    is ReenterPaymentMethodIntentState.Retry,
                    null -> verifyPaymentMethod()
                }
                emitter.handle(action)
            }

            is ReenterPaymentMethodIntent.Refresh -> emitter.handle(
                refreshUntilPaymentMethodUpdated(uiState.value.cardMetadata?.id)
            )

            is ReenterPaymentMethodIntent.Cancel -> emitter.handle(
                Fail(ReenterPaymentMethodIntentState.Cancel)
            )

            is ReenterPaymentMethodIntent.Complete -> emitter.handle(Busy(true))

            is ReenterPaymentMethodIntent.Loaded -> emitter.handle(Busy(false))
        }
    }

    override fun reduceState(
        state: ReenterPaymentMethodState,
        action: ReenterPaymentMethodAction
    ): ReenterPaymentMethodState = when (action) {
        is Busy -> state.copy(showLoader = action.showLoader)

        is Loading -> state.copy(
            isZipCode = action.isZipCode,
            isVerifyButtonEnabled = state.textFieldValue.text.isNotBlank() &&
                    action.isZipCode
        )
        is Saved -> state.copy(
            isDone = true,
            cardMetadata = createCardMetadataUseCase(
                PaymentMethodParams(
                    userUuid = action.userUuid,
                    bin = action.intent.id,
                    paymentMethodUuid = paymentMethodUuid
                )
            ).let { data ->
                CardMetadata(action.intent.url, action.intent.id, data)
            },
            failure = null
        )

        is Navigate -> {
            publishEvent(ReenterPaymentMethodEvent.PaymentMethodUpdated(action.paymentMethodName))
            state.copy(
                isDone = false,
                cardMetadata = null,
                failure = null
            )
        }

        is TextChanged -> state.copy(
            textFieldValue = action.value,
            isVerifyButtonEnabled = action.value.text.isNotBlank() &&
                    state.isZipCode
        )

        Done -> state.copy(
            isDone = true
        )

        is Fail -> {
            publishEvent(ReenterPaymentMethodEvent.Failed)
            state.copy(
                isDone = false,
                cardMetadata = null,
                failure = action.failure
            )
        }
    }

    /**
     * Waits for the refresh use case to report the payment method and maps its result to an action.
     */
    suspend fun refreshUntilPaymentMethodUpdated(paymentMethodName: String?): ReenterPaymentMethodAction = UseCaseRunner.runWithParams(
        useCase = refreshUntilPaymentMethodAddedUseCase,
        params = RefreshPaymentMethodParams(paymentMethodName),
        errorDebugTag = debugTag,
        ioDispatcher = ioContext
    ).await().let { result ->
        when (result) {
            is UseCaseResult.Failure -> Fail(ReenterPaymentMethodIntentState.Refresh(paymentMethodName))
            is UseCaseResult.Success -> Navigate((result.data as PaymentMethod).name)
        }
    }

    /**
     * Sends an analytics event to the tracker.
     */
    fun trackAnalyticEvent(analyticEvent: EventObserver) {
        analyticsTracker.trackEvent(analyticEvent)
    }

    /**
     * Waits for the payment method intent; on failure a new request is started.
     */
    suspend fun verifyPaymentMethod(): ReenterPaymentMethodAction = intentFlow.await().let { result ->
        when (result) {
            is UseCaseResult.Failure -> {
                intentFlow = UseCaseRunner.runWithParams(
                    useCase = getReenterPaymentMethodIntentUseCase,
                    params = paymentMethodUuid,
                    errorDebugTag = debugTag,
                    ioDispatcher = ioContext
                )
                Fail(ReenterPaymentMethodIntentState.Retry)
            }

            is UseCaseResult.Success -> getUserUuidUseCase()?.let { userUuid ->
                Saved(userUuid, result.data as PaymentMethodIntent)
            } ?: Fail(ReenterPaymentMethodIntentState.Retry)
        }
    }
}
