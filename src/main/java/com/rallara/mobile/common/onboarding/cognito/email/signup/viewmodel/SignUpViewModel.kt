/*
 * Drives an email sign-up screen. processIntent turns each user intent into one or more actions,
 * and reduce folds each action into a new SignUpState while also sending analytics and one-off
 * events. Password rule flags are computed in reduce whenever the password changes, and
 * isFormValid reads those flags back, so Submit relies on them matching the current password.
 * Submit marks the state as loading, then checks the email and then the password, calls the
 * authentication use case, and turns the outcome into a single final action. The Failure outcome's
 * error message is matched against a fixed set of account-exists markers in the companion object.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.AppPlatform
import com.rallara.mobile.common.onboarding.cognito.email.models.EmailAuthUIError
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.ActionHandler
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTracker
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode
import com.rallara.mobile.common.authentication.domain.model.AuthenticationEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.authentication.domain.usecase.ClearLoginReasonsUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.app.config.AppConfig
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.util.validation.EmailValidator
import kotlin.coroutines.cancellation.CancellationException

/**
 * The initial state has an empty email and password. The supplementing text is the CCPA string
 * only when the platform is Android, and null on every other platform.
 */
public class SignUpViewModel(
    componentContext: ComponentContext,
    public val authenticationUseCase: AuthenticationUseCase,
    public val clearLoginReasonsUseCase: ClearLoginReasonsUseCase,
    public val analyticsTracker: AnalyticsTracker,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
) : MviViewModel<SignUpState, SignUpIntent, SignUpAction, SignUpEvent>(
    componentContext = componentContext,
    initialState = SignUpState(
        email = TextFieldValue(),
        password = TextFieldValue(),
        supplementingText = if (AppConfig.appPlatform == AppPlatform.ANDROID) CcpaStrings.CCPA_SIGNING_UP else null
    )
) {

    /**
     * This reducer is not pure. The Error, SignedUp, Navigate and EmailFocused branches send
     * analytics, and SignedUp and Navigate also fire events. Each reduction of one of those
     * actions repeats its side effects, so keep these calls in reduce only if each action is
     * reduced once.
     */
    override fun reduce(state: SignUpState, reduceAction: SignUpAction): SignUpState {
        return when (reduceAction) {
            is SignUpAction.EmailChanged -> {
                state.copy(email = reduceAction.newState)
            }

            is SignUpAction.PasswordChanged -> {
                val password = reduceAction.newState
                // Length counts Kotlin chars, which are UTF-16 units, so a character outside the
                // Basic Multilingual Plane counts as two. For example, "Abcdefgh1!" is exactly 10
                // chars and meets all five rules.
                val hasMinLength = password.text.length >= 10
                val hasUppercase = password.text.any { it.isUpperCase() }
                val hasLowercase = password.text.any { it.isLowerCase() }
                val hasDigit = password.text.any { it.isDigit() }
                // Any character that is neither a letter nor a digit counts as special, and that
                // includes a space. For example, "Passw0rd 12" passes this check only because of
                // its space.
                val hasSpecialChar = password.text.any { !it.isLetterOrDigit() }
                state.copy(
                    password = password,
                    hasMinLength = hasMinLength,
                    hasUppercase = hasUppercase,
                    hasLowercase = hasLowercase,
                    hasDigit = hasDigit,
                    hasSpecialChar = hasSpecialChar
                )
            }

            is SignUpAction.Loading -> {
                // Set loading to true
                state.copy(isLoading = true)
            }

            is SignUpAction.Error -> {
                // A null error message is tracked as an empty string. The error is stored and
                // loading is switched off.
                trackAnalyticsEvent(SignUpAnalyticEvent.Error(errorMessage = reduceAction.error.message.orEmpty()))
                state.copy(isLoading = false, error = reduceAction.error)
            }

            is SignUpAction.SignedUp -> {
                // Login reasons are cleared before the Dismissed analytics event is sent and
                // before SignedUp is fired to the UI.
                clearLoginReasonsUseCase.invoke()
                trackAnalyticsEvent(SignUpAnalyticEvent.Dismissed)
                fireEvent(SignUpEvent.SignedUp)
                state.copy(isLoading = false)
            }

            is SignUpAction.ClearError -> state.copy(error = null)

            is SignUpAction.AccountExists -> state.copy(isLoading = false)

            is SignUpAction.Navigate -> {
                trackAnalyticsEvent(SignUpAnalyticEvent.Navigate)
                fireEvent(SignUpEvent.Navigate)
                // Navigate changes no state; it only sends analytics and fires the navigation
                // event.
                state
            }

            is SignUpAction.EmailFocused -> {
                trackAnalyticsEvent(SignUpAnalyticEvent.EmailFocused(focused = reduceAction.isFocused))
                // Both focus gain and focus loss are tracked, with the flag taken from the intent.
                state.copy(isEmailFocused = reduceAction.isFocused)
            }

            is SignUpAction.SetEmailValid -> state.copy(isEmailValid = reduceAction.isEmailValid)
        }
    }

    /**
     * Each intent emits its actions through the emitter. Only Submit suspends, while it waits for
     * the authentication call.
     */
    override suspend fun processIntent(emitter: ActionHandler<SignUpAction>, intent: SignUpIntent) {
        when (intent) {
            is SignUpIntent.EmailChangedIntent -> {
                // The raw TextFieldValue is stored unchanged, including its selection.
                emitter.handle(SignUpAction.EmailChanged(intent.email))

                // This only ever sets the flag to true. An invalid email leaves any earlier value
                // in place; ValidateEmailIntent recomputes it either way.
                if (EmailValidator.isValid(intent.email.text)) {
                    emitter.handle(SignUpAction.SetEmailValid(true))
                }
            }

            is SignUpIntent.PasswordChangedIntent -> {
                emitter.handle(SignUpAction.PasswordChanged(intent.password))
            }

            is SignUpIntent.NavigateIntent -> {
                emitter.handle(SignUpAction.Navigate)
            }

            is SignUpIntent.EmailFocusIntent -> {
                emitter.handle(SignUpAction.EmailFocused(isFocused = intent.isFocused))
            }

            is SignUpIntent.ValidateEmailIntent -> {
                // Recomputed from the stored email text, so this can also set the flag back
                // to false.
                emitter.handle(SignUpAction.SetEmailValid(EmailValidator.isValid(stateFlow.value.email.text)))
            }

            is SignUpIntent.ClearErrorIntent -> {
                emitter.handle(SignUpAction.ClearError)
            }

            is SignUpIntent.Submit -> {
                // The Submit analytics are computed before any validation or loading step.
                // passwordFulfilled comes from the stored rule flags, not from a fresh check of
                // the password text.
                trackAnalyticsEvent(
                    SignUpAnalyticEvent.Submit(
                        emailEntered = EmailValidator.isValid(stateFlow.value.email.text),
                        passwordFulfilled = isFormValid()
                    )
                )
                // Loading is emitted before the network call. Every action that performSignUp
                // returns (Error, SignedUp or AccountExists) sets isLoading back to false in
                // reduce.
                emitter.handle(SignUpAction.Loading)

                // The email and password are read from state at this point, so the values sent are
                // whatever state holds when Submit is processed.
                val email = stateFlow.value.email.text
                val password = stateFlow.value.password.text
                val signUpAction = performSignUp(
                    email = email,
                    password = password
                )
                emitter.handle(signUpAction)
            }
        }
    }

    /**
     * The result is true only when all five flags set by the last PasswordChanged reduction are
     * true. It never looks at the password text itself.
     */
    public fun isFormValid(): Boolean {
        val state = stateFlow.value
        return state.hasMinLength &&
            state.hasUppercase &&
            state.hasLowercase &&
            state.hasDigit &&
            state.hasSpecialChar
    }

    /**
     * The email is checked before the password, so an invalid email reports InvalidEmail even when
     * the password also fails. Every outcome, including any other thrown Throwable, comes back as an
     * action; only cancellation is rethrown.
     */
    private suspend fun performSignUp(email: String, password: String): SignUpAction {
        return try {
            // Validate email
            if (!EmailValidator.isValid(email)) {
                SignUpAction.Error(EmailAuthUIError.InvalidEmail)
            } else if (!isFormValid()) {
                SignUpAction.Error(EmailAuthUIError.PasswordRequirementsNotMet)
            } else {
                // A result that is neither Success nor Failure falls through to the else branch
                // and becomes a BackendError with default arguments.
                when (
                    val result = authenticationUseCase.invoke(
                        AuthenticationUseCase.Params(
                            registrationRequest = AuthenticationRequest.Email.SignUp(
                                email = email,
                                password = password
                            )
                        )
                    )
                ) {
                    is AuthenticationResult.Success -> {
                        // The conversion is reported before the success event and the analytics
                        // alias and identify calls. Alias runs before identify, both with the new
                        // user's uuid.
                        appsFlyerConversionTracker.trackAuthentication(email, result.userUuid, true)
                        authenticationEventWatcher.emit(AuthenticationEvent.SIGNED_IN)
                        analyticsTracker.alias(result.userUuid)
                        analyticsTracker.identify(result.userUuid)
                        // SignedUp is the success outcome: its reducer clears login reasons,
                        // tracks the dismissal and turns loading off.
                        SignUpAction.SignedUp
                    }

                    is AuthenticationResult.Failure -> {
                        // A failed sign-up is reported as a conversion with no user uuid and a
                        // false flag. This happens before the error message is inspected.
                        appsFlyerConversionTracker.trackAuthentication(email, null, false)
                        // On failure the error message may be an account-exists marker. A
                        // recognised marker fires its own event. Otherwise, including a null
                        // message, the result is a BackendError with the error code.
                        val accountExistsCode = mapAccountExistsCode(result.errorMessage)
                        if (accountExistsCode != null) {
                            // The account-exists event is fired here, before the AccountExists
                            // action is handled. That action only switches loading off.
                            fireEvent(SignUpEvent.AccountExists(accountExistsCode))
                            SignUpAction.AccountExists
                        } else {
                            SignUpAction.Error(EmailAuthUIError.BackendError(code = result.errorCode))
                        }
                    }

                    else -> SignUpAction.Error(EmailAuthUIError.BackendError())
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop normally, instead of the Throwable
            // catch below turning it into a BackendError.
            throw e
        } catch (e: Throwable) {
            // Any other throwable, including one thrown by the analytics or conversion calls
            // above, becomes a BackendError carrying the exception's message, which may be null.
            SignUpAction.Error(EmailAuthUIError.BackendError(message = e.message))
        }
    }

    /**
     * This is called from both reduce and processIntent, so each analytics event passes through
     * this single method.
     */
    public fun trackAnalyticsEvent(analyticsEvent: SignUpAnalyticEvent) {
        analyticsTracker.track(event = analyticsEvent)
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "ACCOUNT_EXISTS_GOOGLE" maps to
         * Google, but "account_exists_google", any other string, or null maps to null.
         */
        private fun mapAccountExistsCode(marker: String?): AccountExistsCode? {
            return when (marker) {
                "ACCOUNT_EXISTS_APPLE" -> AccountExistsCode.Apple
                "ACCOUNT_EXISTS_EMAIL" -> AccountExistsCode.Email
                "ACCOUNT_EXISTS_FACEBOOK" -> AccountExistsCode.Facebook
                "ACCOUNT_EXISTS_GOOGLE" -> AccountExistsCode.Google
                else -> null
            }
        }
    }
}
