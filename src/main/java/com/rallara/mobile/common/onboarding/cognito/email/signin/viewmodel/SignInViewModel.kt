/*
 * Drives a sign-in screen in an intent, action, state loop. processIntent turns each SignInIntent
 * into one or more SignInAction values passed to the handler, and reduce folds each action into a
 * new SignInUiState copy, firing one-shot SignInEffect events for navigation. On submit, the
 * current email and password are read from stateFlow, loading is shown, and performSignIn
 * validates them and calls the authentication use case. The action it returns goes back through
 * the handler, so reduce ends loading and either records the error or completes the sign-in.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel

import com.rallara.mobile.common.onboarding.cognito.email.models.EmailAuthUIError
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.validation.EmailValidator
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.authentication.domain.usecase.ClearLoginReasonsUseCase
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import kotlin.coroutines.cancellation.CancellationException

/**
 * Starts from a default SignInUiState; the analytics tracker is used both for events and for
 * identifying the user after sign-in.
 */
class SignInViewModel(
    componentContext: ComponentContext,
    private val authenticationUseCase: AuthenticationUseCase,
    private val clearLoginReasonsUseCase: ClearLoginReasonsUseCase,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val analyticsTracker: AnalyticsTracker
) : MviViewModel<SignInUiState, SignInIntent, SignInAction, SignInEffect>(
    initialState = SignInUiState(),
    componentContext = componentContext
) {

    /**
     * Each branch copies the previous state and changes only the named fields. ErrorAction also
     * sets isLoading to false, so a failed submit ends the loading shown by ShowLoadingAction.
     */
    override fun reduce(state: SignInUiState, reduceAction: SignInAction): SignInUiState {
        var updatedState = state
        when (reduceAction) {
            is SignInAction.EmailChangedAction -> updatedState = updatedState.copy(email = reduceAction.value)
            is SignInAction.EmailErrorAction -> updatedState = updatedState.copy(emailError = reduceAction.value)
            is SignInAction.PasswordChangedAction -> updatedState = updatedState.copy(password = reduceAction.value)
            is SignInAction.ErrorAction -> updatedState = updatedState.copy(error = reduceAction.value, isLoading = false)
            is SignInAction.ShowLoadingAction -> updatedState = updatedState.copy(isLoading = true)
            is SignInAction.SubmitEnabledAction -> updatedState = updatedState.copy(isSubmitEnabled = reduceAction.value)
            SignInAction.ClearErrorAction -> updatedState = updatedState.copy(error = null)
            // Success runs its side effects inside the reducer, in this order: clear login
            // reasons, track the event, emit SignedIn, then stop loading.
            SignInAction.SignInSuccessAction -> {
                clearLoginReasonsUseCase.invoke()
                trackAnalyticEvent(SignInAnalyticEvent.SignInSucceeded)
                fireEvent(SignInEffect.SignedIn)
                updatedState = updatedState.copy(isLoading = false)
            }

            // These two branches leave the state as passed in and only emit a navigation effect.
            SignInAction.HelpRequestedAction -> fireEvent(SignInEffect.Help)
            SignInAction.ForgotPasswordAction -> fireEvent(SignInEffect.ForgotPassword)
        }
        return updatedState
    }

    override suspend fun processIntent(handler: MviViewModel.ActionHandler<SignInAction>, intent: SignInIntent) {
        when (intent) {
            is SignInIntent.PasswordChangedIntent -> handler.handle(SignInAction.PasswordChangedAction(intent.value))
            is SignInIntent.EmailChangedIntent -> {
                handler.handle(SignInAction.EmailChangedAction(intent.value))

                // Only a valid address sends an action here. An invalid one leaves isSubmitEnabled
                // at its earlier value until ValidateEmailIntent recomputes it.
                if (EmailValidator.isValid(intent.value.textField.text)) {
                    handler.handle(SignInAction.SubmitEnabledAction(true))
                }
            }

            is SignInIntent.DismissIntent -> {
                trackAnalyticEvent(SignInAnalyticEvent.DismissedEvent(intent.value))
                // The dismissal value is both tracked and stored as the email error.
                handler.handle(SignInAction.EmailErrorAction(intent.value))
            }

            SignInIntent.ClearErrorIntent -> handler.handle(SignInAction.ClearErrorAction)
            SignInIntent.SubmitIntent -> {
                // Analytics receives only whether the email field is non-empty, never the address
                // itself.
                trackAnalyticEvent(SignInAnalyticEvent.SubmitEvent(stateFlow.value.email.textField.text.isNotEmpty()))
                handler.handle(SignInAction.ShowLoadingAction)
                // Email and password are read from stateFlow when signIn runs, which is after the
                // loading action has been handled.
                suspend fun signIn() = performSignIn(
                    token = stateFlow.value.email.textField.text,
                    password = stateFlow.value.password.textField.text
                )
                // The success or error action from performSignIn goes back through the handler, so
                // reduce applies it like any other action.
                handler.handle(signIn())
            }
            SignInIntent.HelpIntent -> {
                trackAnalyticEvent(SignInAnalyticEvent.HelpEvent)
                handler.handle(SignInAction.HelpRequestedAction)
            }
            SignInIntent.ForgotPasswordIntent -> {
                trackAnalyticEvent(SignInAnalyticEvent.ForgotPasswordEvent)
                handler.handle(SignInAction.ForgotPasswordAction)
            }
            SignInIntent.ValidateEmailIntent -> {
                // Unlike the email-change branch, this sets the flag both ways, to true or false.
                handler.handle(
                    SignInAction.SubmitEnabledAction(
                        EmailValidator.isValid(stateFlow.value.email.textField.text)
                    )
                )
            }
        }
    }

    /**
     * Checks run in order: email format, then a non-empty password, then the backend call. An
     * invalid email returns InvalidEmail even when the password is also empty, and no request is
     * made unless both checks pass.
     */
    suspend fun performSignIn(token: String, password: String): SignInAction {
        return try {

            if (EmailValidator.isValid(token)) {
                if (password.isNotEmpty()) {

                    val authRequest = AuthenticationRequest.Email.SignIn(
                        email = token,
                        password = password
                    )

                    val result = authenticationUseCase.invoke(AuthenticationUseCase.Params(authRequest))

                    // A result that is neither Success nor Failure maps to a BackendError built
                    // with its default arguments.
                    when (result) {
                        is AuthenticationResult.Success -> {
                            // The watcher and the analytics identity are updated before the
                            // success action is returned to processIntent.
                            authenticationEventWatcher.emit(AuthenticationEvent.SIGNED_IN)
                            analyticsTracker.identify(userId = result.userUuid)
                            SignInAction.SignInSuccessAction
                        }

                        is AuthenticationResult.Failure -> {
                            // A missing backend message becomes an empty string, so the error
                            // always carries a non-null message.
                            SignInAction.ErrorAction(EmailAuthUIError.BackendError(result.errorCode, result.errorMessage ?: ""))
                        }

                        else -> SignInAction.ErrorAction(EmailAuthUIError.BackendError())
                    }
                } else {
                    SignInAction.ErrorAction(EmailAuthUIError.EmptyPassword)
                }
            } else {
                SignInAction.ErrorAction(EmailAuthUIError.InvalidEmail)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; otherwise the Throwable branch
            // would turn it into an error action.
            throw e
        } catch (e: Throwable) {
            // Any other failure during sign-in is reported as a backend error carrying its message
            SignInAction.ErrorAction(EmailAuthUIError.BackendError(message = e.message))
        }
    }

    /**
     * Shared by processIntent and reduce, so every analytics event goes through this tracker.
     */
    fun trackAnalyticEvent(analyticEvent: SignInAnalyticEvent) {
        analyticsTracker.track(analyticEvent)
    }
}
