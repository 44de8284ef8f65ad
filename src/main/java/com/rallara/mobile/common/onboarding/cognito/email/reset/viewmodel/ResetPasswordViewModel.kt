/*
 * Drives the reset-password screen as an MVI view model. UI intents become actions, reduce folds
 * each action into ResetPasswordState, and navigation leaves as a one-off event. On Submit the
 * state is first marked loading, then the reset use case runs on the injected IO context and its
 * outcome becomes a success or failure action. Analytics events pass straight through to the
 * tracker.
 */
package com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel

import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordMvi.AnalyticEvent
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.authentication.domain.usecase.ResetPasswordUseCase

class ResetPasswordViewModel constructor(
    componentContext: ComponentContext,
    ioContext: CoroutineDispatcher,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : MviViewModel<ResetPasswordState, ResetPasswordIntent, ResetPasswordAction, ResetPasswordEvent>(
    initialState = ResetPasswordState(),
    componentContext = componentContext
) {
    /**
     * Kept only for performResetPassword, which hands it to UseCaseRunner as the context the use
     * case runs on.
     */
    private val ioContext: CoroutineContext = ioContext

    override suspend fun processIntent(
        action: MviViewModel.ActionHandler<ResetPasswordAction>,
        intent: ResetPasswordIntent,
    ) {
        when (intent) {
            is ResetPasswordIntent.EmailChanged -> {
                action.handle(ResetPasswordAction.TextChanged(intent.email))
            }
            ResetPasswordIntent.Submit -> {
                action.handle(ResetPasswordAction.Loading)
                // The email comes from the state current when Submit is processed. The call
                // suspends until the use case finishes, so its success or failure action is always
                // handled after Loading.
                action.handle(performResetPassword(stateFlow.value.email.text))
            }
            ResetPasswordIntent.Back -> action.handle(ResetPasswordAction.NavigateBack)
        }
    }

    override fun reduce(state: ResetPasswordState, action: ResetPasswordAction): ResetPasswordState {
        return when (action) {
            is ResetPasswordAction.TextChanged -> state.copy(
                email = action.value,
                errorMessage = ResetPasswordState().errorMessage,
            )
            ResetPasswordAction.Loading -> state.copy(
                isLoading = true,
                errorMessage = ResetPasswordState().errorMessage,
            )
            // Both a Failure result and a thrown error end here, so the user sees the same fixed
            // message whatever the cause.
            ResetPasswordAction.ResetFailed -> state.copy(
                isLoading = false,
                errorMessage = "Failed to reset password"
            )
            is ResetPasswordAction.ShowSuccess -> state.copy(
                isLoading = false,
                successMessage = action.message,
                showSuccess = true,
            )
            ResetPasswordAction.NavigateBack -> {
                val newState = state.copy(
                    showSuccess = false
                )
                // This reducer branch also emits a one-off NavigateBack event besides returning
                // the new state, so the success dialog is hidden when leaving.
                fireEvent(ResetPasswordEvent.NavigateBack)
                newState
            }
        }
    }

    /**
     * Returns the action instead of handling it, leaving processIntent to decide when it is
     * applied.
     */
    suspend fun performResetPassword(email: String): ResetPasswordAction {
        return try {
            val result = UseCaseRunner.runAsync(
                resetPasswordUseCase,
                ResetPasswordUseCase.Params(email = email),
                scope,
                ioContext,
            ).await()

            when (result) {
                is UseCaseResult.Success -> ResetPasswordAction.ShowSuccess(result.data.message)
                is UseCaseResult.Failure -> {
                    ResetPasswordAction.ResetFailed
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the Throwable catch
            // below would turn a cancelled request into ResetFailed.
            throw e
        } catch (e: Throwable) {
            ResetPasswordAction.ResetFailed
        }
    }

    fun trackEvent(analyticEvent: AnalyticEvent) {
        analyticsTracker.track(analyticEvent)
    }
}
