/*
 * Drives the account-verification screen by turning intents into actions and reducing those
 * actions into a VerifyAccountState. Intents arrive through onIntent and reach executeIntent via
 * processIntent. Each loading intent emits Loading, then a result action built by one of the two
 * use-case helpers, then Finished. The helpers run their use case on ioContext, await the result
 * and map any failure to a VerifyAccountError. Analytics events are tagged with the state current
 * at the moment they are tracked.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCase

/**
 * The state starts as the default VerifyAccountState; the dismiss intent and both helpers map
 * their outcomes to the actions handled in reduce.
 */
internal class VerifyAccountViewModel(
    componentContext: ComponentContext,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val requestNewEmailVerificationUseCase: RequestNewEmailVerificationUseCase,
    private val ioContext: CoroutineDispatcher,
    private val analytics: Analytics
) : MviViewModel<VerifyAccountState, VerifyAccountIntent, VerifyAccountAction, Nothing>(
    VerifyAccountState(),
    componentContext
) {

    /**
     * Requests the email as soon as the view model is built, so the screen opens in the loading
     * state.
     */
    init {
        onIntent(VerifyAccountIntent.Start)
    }

    override suspend fun processIntent(
        emitter: ActionHandler<VerifyAccountAction>,
        intent: VerifyAccountIntent
    ) {
        executeIntent(emitter, intent)
    }

    /**
     * Loading, EmailLoaded and VerificationRequested clear any earlier error, while
     * HideSuccessDialog leaves loading and error unchanged.
     */
    override fun reduce(state: VerifyAccountState, reduceAction: VerifyAccountAction) = when (reduceAction) {
        is VerifyAccountAction.Loading -> state.copy(loading = true, error = null)
        is VerifyAccountAction.Finished -> state.copy(loading = false)
        is VerifyAccountAction.ShowError -> state.copy(loading = false, error = reduceAction.error)
        is VerifyAccountAction.EmailLoaded -> state.copy(email = reduceAction.email, error = null)
        is VerifyAccountAction.HideSuccessDialog -> state.copy(verificationRequested = false)
        is VerifyAccountAction.VerificationRequested ->
            state.copy(loading = false, verificationRequested = true, error = null)
    }

    private suspend fun executeIntent(
        emitter: ActionHandler<VerifyAccountAction>,
        intent: VerifyAccountIntent
    ) = when (intent) {
        is VerifyAccountIntent.DismissSuccessDialog -> emitter.handle(VerifyAccountAction.HideSuccessDialog)
        is VerifyAccountIntent.Start -> {
            // Example: on success, Loading sets loading=true, EmailLoaded stores the email without
            // touching loading, and Finished sets loading=false. On failure, ShowError already
            // clears loading, so Finished changes nothing further.
            emitter.handle(VerifyAccountAction.Loading)
            emitter.handle(getEmailOrShowError())
            emitter.handle(VerifyAccountAction.Finished)
        }
        is VerifyAccountIntent.SubmitEmail -> {
            // VerificationRequested already sets loading=false, so the trailing Finished only
            // matters as the last step of the sequence.
            emitter.handle(VerifyAccountAction.Loading)
            emitter.handle(requestVerificationOrShowError(intent.email))
            emitter.handle(VerifyAccountAction.Finished)
        }
        // Repeats the failed step: reload the email, or resend the verification when an email is known
        is VerifyAccountIntent.TryAgain -> when (intent.error) {
            // Retrying goes back through onIntent rather than calling executeIntent directly, so
            // the retry is queued as a fresh Start and gets its own Loading and Finished.
            VerifyAccountError.EMAIL_NOT_FOUND -> onIntent(VerifyAccountIntent.Start)
            // A null email means there is no email to resend to, so the failure is shown again
            // instead of retrying.
            VerifyAccountError.VERIFICATION_FAILED -> intent.email?.let {
                onIntent(VerifyAccountIntent.SubmitEmail(it))
            } ?: emitter.handle(VerifyAccountAction.ShowError(VerifyAccountError.VERIFICATION_FAILED))
        }
    }

    /**
     * A failed call and a successful call with null data both become EMAIL_NOT_FOUND, so the
     * screen treats a missing email and a failed lookup alike.
     */
    private suspend fun getEmailOrShowError(): VerifyAccountAction {
        val result = runAsync(
            useCase = getUserEmailUseCase,
            scope = scope,
            dispatcher = ioContext
        ).await()

        return when (result) {
            is UseCaseResult.Failure -> VerifyAccountAction.ShowError(VerifyAccountError.EMAIL_NOT_FOUND)
            is UseCaseResult.Success -> result.data?.let { email ->
                VerifyAccountAction.EmailLoaded(email)
            } ?: VerifyAccountAction.ShowError(VerifyAccountError.EMAIL_NOT_FOUND)
        }
    }

    /**
     * The use case's returned data is ignored; any Success counts as the verification having been
     * sent.
     */
    private suspend fun requestVerificationOrShowError(email: String): VerifyAccountAction {
        val result = runAsync(
            useCase = requestNewEmailVerificationUseCase,
            params = email,
            scope = scope,
            dispatcher = ioContext,
        ).await()

        return when (result) {
            is UseCaseResult.Failure -> VerifyAccountAction.ShowError(VerifyAccountError.VERIFICATION_FAILED)
            is UseCaseResult.Success -> VerifyAccountAction.VerificationRequested
        }
    }

    /**
     * Reads stateFlow.value at call time, so the event records the state as it stands now, not the
     * state at the time of any earlier action.
     */
    fun trackEvent(event: AnalyticEvent) {
        analytics.track(stateFlow.value, event)
    }
}
