/*
 * Drives the landing screen's sign-in and sign-up flows as an MVI view model. UI intents and
 * social SDK events from socialAuthenticationEventFlow both become LandingIntent values.
 * processIntent runs the matching authentication or bootstrap use case on ioContext, and the
 * handle* methods turn each AuthenticationResult into reducer actions, navigation events and
 * analytics calls. Google and Facebook tokens go through bootstrap, which first polls for a
 * Cognito identity; Apple credentials first try a sign-up and fall back to a sign-in intent when
 * that fails. SignInWithMethod stamps amount, which isNewUser later reads to choose between the
 * sign-up and home screens.
 */
package com.rallara.mobile.common.onboarding.landing

import com.rallara.mobile.common.onboarding.landing.models.AuthenticationUiMethod
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.shared.util.analytics.AuthenticationInitiatedSignupOrSignin
import com.rallara.mobile.shared.util.analytics.AuthenticationProfileRetrievalAttemptedResult
import com.rallara.mobile.common.util.appsflyer.AppsFlyerConversionTracker
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.delay
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.authentication.domain.usecase.ClearLoginReasonsUseCase
import com.rallara.mobile.common.authentication.domain.usecase.CognitoIdentityUseCase
import com.rallara.mobile.common.user.domain.usecase.SaveUserUuidUseCase
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import com.rallara.mobile.common.authentication.domain.usecase.BootstrapUseCase
import com.rallara.mobile.common.app.config.AppConfig
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider
import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCase
import com.rallara.mobile.common.authentication.data.storage.ClearStorageUseCase
import com.rallara.mobile.common.authentication.domain.model.AppleAuthEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.authentication.domain.model.FacebookAuthEvent
import com.rallara.mobile.common.authentication.domain.model.GoogleAuthEvent
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.authentication.domain.model.SocialAuthenticationEventFlow

/**
 * Every use case here runs through UseCaseRunner on ioContext, and the base class starts from a
 * default LandingState that reduce then evolves action by action.
 */
class LandingViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val saveUserUuidUseCase: SaveUserUuidUseCase,
    private val newUserUseCase: NewUserUseCase,
    ioContext: CoroutineDispatcher,
    private val bootstrapUseCase: BootstrapUseCase,
    private val cognitoIdentityUseCase: CognitoIdentityUseCase,
    private val clearStorageUseCase: ClearStorageUseCase,
    private val clearLoginReasonsUseCase: ClearLoginReasonsUseCase,
    componentContext: ComponentContext,
    private val landingAnalyticsTracker: AnalyticsTracker,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
    socialAuthenticationEventFlow: SocialAuthenticationEventFlow,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val appsFlyerInfo: AppsFlyerIdProvider,
) : MviViewModel<LandingState, LandingIntent, LandingAction, LandingEvent>(LandingState(), componentContext) {

    /**
     * Keeps the injected dispatcher as a plain CoroutineContext; each UseCaseRunner.runAsync call
     * in this class passes it as the context to run its use case on.
     */
    private val ioContext: CoroutineContext = ioContext

    init {
        // Collected in scope via launchIn; each SDK event is re-posted through onIntent so it
        // takes the same processIntent path as a UI intent, and event types other than Google,
        // Facebook and Apple are dropped.
        socialAuthenticationEventFlow
            .onEach { event ->
                when (event) {
                    is GoogleAuthEvent ->
                        onIntent(LandingIntent.SocialLogin(event.token, event.email, AuthMethod.Google))
                    is FacebookAuthEvent ->
                        onIntent(LandingIntent.SocialLogin(event.token, event.email, AuthMethod.Facebook))
                    is AppleAuthEvent ->
                        onIntent(LandingIntent.ExternalAuth.Apple(event.authorizationCode, event.identityToken))

                    else -> Unit
                }
            }
            .launchIn(scope)
    }

    /**
     * Time of the latest SignInWithMethod intent, set only there and never cleared, so isNewUser
     * reads the most recent tap or falls back to the current time when none happened yet.
     */
    private var amount: Instant? = null

    /**
     * Each action maps to a copy of the previous state, except AuthErrorReceived, which builds a
     * fresh LandingState so that every field it does not set returns to its default.
     */
    override fun reduce(state: LandingState, reduceAction: LandingAction): LandingState =
        when (reduceAction) {
            is LandingAction.AuthResultReceived -> {
                // AuthenticationResult.Success and BootstrapSuccess count as success here. The
                // message is empty for any result that is not a Failure.
                val showAuth = reduceAction.result is AuthenticationResult.Success ||
                    reduceAction.result is AuthenticationResult.BootstrapSuccess
                val message = (reduceAction.result as? AuthenticationResult.Failure)?.errorMessage.orEmpty()
                // Example: a Failure with errorMessage "timeout" yields isLoading false,
                // showAuthError true and authErrorMessage "timeout"; a BootstrapSuccess yields
                // showAuthError false and an empty message.
                state.copy(isLoading = false, showAuthError = !showAuth, authErrorMessage = message)
            }
            is LandingAction.LoadingChanged -> state.copy(isLoading = reduceAction.isLoading)
            is LandingAction.ShowAuthError -> state.copy(showAuthError = reduceAction.show)
            is LandingAction.AuthErrorReceived -> LandingState(
                isLoading = false,
                authErrorMessage = reduceAction.message,
                showAuthError = true,
                isSignUpPending = true,
            )
            // Clears only the pending flag that AuthErrorReceived sets; loading and error fields
            // keep their current values.
            LandingAction.Reset -> state.copy(isSignUpPending = false)
        }

    /**
     * Runs one intent to completion, suspending on use cases; state changes go through
     * handler.handle, which feeds reduce, while screen changes leave through fireEvent.
     */
    override suspend fun processIntent(
        handler: MviViewModel.ActionHandler<LandingAction>,
        intent: LandingIntent,
    ) {
        when (intent) {
            is LandingIntent.SignInWithMethod -> {
                // Stamped before authentication starts so that isNewUser, called after a Success,
                // passes this moment to newUserUseCase.
                amount = Clock.System.now()
                // ShowAuthError sets showAuthError to the action's show value, here its default,
                // before the new attempt begins.
                handler.handle(LandingAction.ShowAuthError())
                // Both when expressions are exhaustive over AuthenticationUiMethod, so adding an
                // enum value stops compilation until both map it.
                val method = when (intent.method) {
                    AuthenticationUiMethod.GOOGLE -> AuthMethod.Google
                    AuthenticationUiMethod.APPLE -> AuthMethod.Apple
                    AuthenticationUiMethod.FACEBOOK -> AuthMethod.Facebook
                }
                landingAnalyticsTracker.track(LandingAnalyticsEvent.AuthenticationStartedEvent(method))

                // Google and Facebook use Social requests and Apple uses Apple.Launch; whatever
                // comes back goes to handleAuthResult, not to the bootstrap path.
                val request = when (intent.method) {
                    AuthenticationUiMethod.GOOGLE -> AuthenticationRequest.Social.Google
                    AuthenticationUiMethod.APPLE -> AuthenticationRequest.Apple.Launch
                    AuthenticationUiMethod.FACEBOOK -> AuthenticationRequest.Social.Facebook
                }
                val result = launchAuthentication(request)
                handleAuthResult(handler, result)
            }

            is LandingIntent.LoadingDismissed -> {
                // Maps to Reset, which touches only isSignUpPending.
                handler.handle(LandingAction.Reset)
            }

            is LandingIntent.SocialLogin -> {
                // Token and email come from a Google or Facebook SDK event re-posted in init;
                // bootstrap exchanges them for a user UUID and handleBootstrapResult routes the
                // outcome.
                handler.handle(LandingAction.LoadingChanged())
                val result = bootstrap(intent.token, intent.email)
                handleBootstrapResult(handler, intent, result)
            }

            is LandingIntent.ExternalAuth.Apple -> {
                handler.handle(LandingAction.LoadingChanged())
                // Apple credentials are first tried as a sign-up; handleAppleResult dispatches no
                // reducer actions itself, and on failure posts ExternalAuth.Social to attempt a
                // sign-in instead.
                val result = launchAuthentication(
                    AuthenticationRequest.Apple.SignUp(intent.email, intent.token)
                )

                handleAppleResult(intent, result)
            }
            is LandingIntent.ExternalAuth.Social -> {
                handler.handle(LandingAction.LoadingChanged())
                // In this class this intent is posted only by the failure branch of
                // handleAppleResult; the same credentials are sent as an Apple.SignIn request.
                val result = launchAuthentication(AuthenticationRequest.Apple.SignIn(intent.email, intent.token))

                handleSocialResult(handler, result)
            }
        }
    }

    /**
     * Returns only BootstrapSuccess or Failure; the Cognito identity is looked up first, null
     * after three misses, and passed as linkUuid together with the token, email, AppsFlyer id and
     * the configured flow.
     */
    private suspend fun bootstrap(idToken: String, email: String): AuthenticationResult {
        val addInfo = getCognitoIdentity()
        val bootstrapResult = UseCaseRunner.runAsync(
            useCase = bootstrapUseCase,
            params = BootstrapUseCase.Params(
                linkUuid = addInfo,
                token = idToken,
                email = email,
                appsFlyerUuid = appsFlyerInfo.getAppsFlyerId(),
                flow = AppConfig.bootstrapFlow
            ),
            scope = scope,
            ioContext,
        ).await()

        return when (bootstrapResult) {
            is UseCaseResult.Success -> {
                val data = bootstrapResult.value
                // A missing uuid becomes an empty string so the single isEmpty check below rejects
                // both null and empty ids.
                val upsideUserUuid = data.uuid ?: ""
                if (upsideUserUuid.isEmpty() || data.status != "SUCCESS") {
                    // Failure text prefers errorMessage, then errorDetail, then the raw status;
                    // for example uuid "u1" with status "PENDING" and no error fields yields
                    // Failure("PENDING").
                    AuthenticationResult.Failure(data.errorMessage ?: data.errorDetail ?: data.status)
                } else {
                    // A null isNewUser is treated as a new user.
                    val loginState = if (data.isNewUser == false) AuthEvent.SignIn else AuthEvent.SignUp
                    // Published before the UUID is saved and before any navigation, so watchers
                    // learn SignIn versus SignUp as soon as bootstrap succeeds.
                    authenticationEventWatcher.publish(loginState)
                    saveUserUuidUseCase(upsideUserUuid)
                    // The third argument is true only for an explicit false, consistent with the
                    // event just published.
                    AuthenticationResult.BootstrapSuccess(upsideUserUuid, email, data.isNewUser == false)
                }
            }
            is UseCaseResult.Failure -> AuthenticationResult.Failure(bootstrapResult.error.message)
        }
    }

    /**
     * Gives callers an AuthenticationResult in both branches: a use-case failure becomes
     * AuthenticationResult.Failure with the error's message, while a success passes the use case's
     * own result through, which may itself be Failure or Cancelled.
     */
    private suspend fun launchAuthentication(authenticationRequest: AuthenticationRequest): AuthenticationResult =
        UseCaseRunner.runAsync(
            useCase = authenticationUseCase,
            params = AuthenticationUseCase.Params(authenticationRequest),
            scope = scope,
            ioContext,
        ).await().let { authResult ->
            when (authResult) {
                is UseCaseResult.Success -> authResult.value
                is UseCaseResult.Failure -> AuthenticationResult.Failure(authResult.error.message)
            }
        }

    /**
     * Handles results of SignInWithMethod; Cancelled changes nothing, and any other type not
     * matched here, such as BootstrapSuccess, is only logged as unsupported.
     */
    private suspend fun handleAuthResult(handler: MviViewModel.ActionHandler<LandingAction>, result: AuthenticationResult) {
        when (result) {
            is AuthenticationResult.Failure -> {
                val message = result.errorMessage.orEmpty()
                // Failures are reported to AppsFlyer with no email or user UUID.
                appsFlyerConversionTracker.trackAuthentication(null, null, isSuccessful = false)
                Logger.info("Authentication failed: $message")
                // AuthErrorReceived replaces the state, turning loading off and setting
                // isSignUpPending.
                handler.handle(LandingAction.AuthErrorReceived(message))
            }
            is AuthenticationResult.Cancelled -> Unit
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                handler.handle(LandingAction.LoadingChanged())
                // The new-user lookup runs after LoadingChanged and before AuthResultReceived, so
                // isLoading turns false only once the lookup has returned.
                val newUserFlag = isNewUser()
                handler.handle(LandingAction.AuthResultReceived(result))
                // A failed lookup yields false, so that user is sent home rather than to sign-up.
                if (newUserFlag) {
                    fireEvent(LandingEvent.NavigateToSignUp)
                    // Only the sign-up branch reports to AppsFlyer and calls alias; both branches
                    // identify the user by UUID.
                    appsFlyerConversionTracker.trackAuthentication(null, result.userUuid, isSuccessful = true)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.alias(result.userUuid)
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SignupCompletedEvent(AuthMethod.Upside))
                } else {
                    fireEvent(LandingEvent.NavigateToHome)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SigninCompletedEvent(AuthMethod.Upside))
                }
            }
            else -> Logger.warn("Result not supported: $result")
        }
    }

    /**
     * Routes the bootstrap outcome of a Google or Facebook login; analytics carry intent.method,
     * so events name the provider that supplied the token.
     */
    private fun handleBootstrapResult(
        handler: MviViewModel.ActionHandler<LandingAction>,
        intent: LandingIntent.SocialLogin,
        result: AuthenticationResult,
    ) {
        when (result) {
            is AuthenticationResult.BootstrapSuccess -> {
                handler.handle(LandingAction.AuthResultReceived(result))
                // isReturningUser is false both for an explicit true and for a null isNewUser in
                // the bootstrap response.
                if (!result.isReturningUser) {
                    // Unlike the SignInWithMethod path, the AppsFlyer report here includes the
                    // email.
                    appsFlyerConversionTracker.trackAuthentication(result.email, result.userUuid, isSuccessful = true)
                    fireEvent(LandingEvent.NavigateToSignUp)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.alias(result.userUuid)
                    landingAnalyticsTracker.track(
                        LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                            intent.method,
                            AuthenticationInitiatedSignupOrSignin.Signup,
                            AuthenticationProfileRetrievalAttemptedResult.Success,
                        )
                    )
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SignupCompletedEvent(intent.method))
                } else {
                    fireEvent(LandingEvent.NavigateToHome)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.track(
                        LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                            intent.method,
                            AuthenticationInitiatedSignupOrSignin.Signin,
                            AuthenticationProfileRetrievalAttemptedResult.Success,
                        )
                    )
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SigninCompletedEvent(intent.method))
                }
            }

            is AuthenticationResult.Failure -> {
                handler.handle(LandingAction.AuthErrorReceived(result.errorMessage.orEmpty()))
                // Stored data is cleared after the error action is dispatched, and the
                // profile-retrieval event is tagged Unknown rather than Signup or Signin.
                clearStorageUseCase()
                landingAnalyticsTracker.track(
                    LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                        intent.method,
                        AuthenticationInitiatedSignupOrSignin.Unknown,
                        AuthenticationProfileRetrievalAttemptedResult.Error,
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Handles the Apple sign-up attempt; success always leads to the sign-up screen, and failure
     * is tracked as a sign-up error before the sign-in attempt is posted.
     */
    private fun handleAppleResult(intent: LandingIntent.ExternalAuth.Apple, result: AuthenticationResult) {
        when (result) {
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                fireEvent(LandingEvent.NavigateToSignUp)
                landingAnalyticsTracker.identify(result.userUuid)
                landingAnalyticsTracker.alias(result.userUuid)
                landingAnalyticsTracker.track(
                    LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                        AuthMethod.Apple,
                        AuthenticationInitiatedSignupOrSignin.Signup,
                        AuthenticationProfileRetrievalAttemptedResult.Success,
                    )
                )
                landingAnalyticsTracker.track(LandingAnalyticsEvent.SignupCompletedEvent(AuthMethod.Apple))
            }

            is AuthenticationResult.Failure -> {
                landingAnalyticsTracker.track(
                    LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                        AuthMethod.Apple,
                        AuthenticationInitiatedSignupOrSignin.Signup,
                        AuthenticationProfileRetrievalAttemptedResult.Error,
                    )
                )
                // A failed Apple sign-up is retried as an Apple sign-in with the same credentials.
                onIntent(LandingIntent.ExternalAuth.Social(intent.token, intent.email))
            }

            else -> Unit
        }
    }

    /**
     * Handles the Apple sign-in attempt; analytics use AuthMethod.Apple in both branches, matching
     * the only place in this class that posts ExternalAuth.Social.
     */
    private fun handleSocialResult(
        handler: MviViewModel.ActionHandler<LandingAction>,
        result: AuthenticationResult,
    ) {
        when (result) {
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                fireEvent(LandingEvent.NavigateToHome)
                landingAnalyticsTracker.identify(result.userUuid)
                landingAnalyticsTracker.track(
                    LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                        AuthMethod.Apple,
                        AuthenticationInitiatedSignupOrSignin.Signin,
                        AuthenticationProfileRetrievalAttemptedResult.Success,
                    )
                )
                landingAnalyticsTracker.track(LandingAnalyticsEvent.SigninCompletedEvent(AuthMethod.Apple))
            }

            is AuthenticationResult.Failure -> {
                landingAnalyticsTracker.track(
                    LandingAnalyticsEvent.ProfileRetrievalAttemptedEvent(
                        AuthMethod.Apple,
                        AuthenticationInitiatedSignupOrSignin.Signin,
                        AuthenticationProfileRetrievalAttemptedResult.Error,
                    )
                )
                // Unlike the bootstrap failure branch, storage is cleared here before
                // AuthErrorReceived is dispatched.
                clearStorageUseCase()
                handler.handle(LandingAction.AuthErrorReceived(result.errorMessage.orEmpty()))
            }

            else -> Unit
        }
    }

    // Runs the lookup up to three times, 500 ms apart, before giving up with null.
    private suspend fun getCognitoIdentity(): String? {
        var retryCount = 0
        val maxRetries = 3
        while (retryCount < maxRetries) {
            // Each pass starts a new lookup. The loop costs at most three waits of 500 ms,
            // 1.5 s in total.
            val identityResult = UseCaseRunner.runAsync(
                useCase = cognitoIdentityUseCase,
                params = Unit,
                scope = scope,
                ioContext,
            ).await()

            // A Success whose value is null or empty counts as a miss just like a Failure, so both
            // lead to another attempt.
            if (identityResult is UseCaseResult.Success && !identityResult.value.isNullOrEmpty()) {
                Logger.info("Cognito identity AVAILABLE!")
                return identityResult.value
            }

            Logger.warn("Cognito identity not available, retrying...")
            retryCount++
            delay(500)
        }
        // Reached after the third miss; bootstrap still proceeds and sends a null linkUuid.
        return null
    }

    /**
     * Asks newUserUseCase whether the account is new relative to the timestamp in amount, so the
     * answer depends on when the user last tapped a sign-in method.
     */
    private suspend fun isNewUser(): Boolean {
        val am = amount ?: Clock.System.now()
        val result = UseCaseRunner.runAsync(
            useCase = newUserUseCase,
            params = am,
            scope = scope,
            ioContext,
        ).await().let { authResult ->
            when (authResult) {
                is UseCaseResult.Success -> authResult.value
                is UseCaseResult.Failure -> null
            }
        }
        // For example, Success with isNewUser true returns true, while a Failure maps to null and
        // returns false, as does a null isNewUser.
        return result?.isNewUser ?: false
    }
}
