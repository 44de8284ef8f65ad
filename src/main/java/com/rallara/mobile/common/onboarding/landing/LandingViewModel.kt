package com.rallara.mobile.common.onboarding.landing

import ab0.LandingAction
import ab0.LandingAnalyticsEvent
import ab0.LandingEvent
import ab0.LandingIntent
import ab0.LandingState
import com.rallara.mobile.common.onboarding.landing.models.AuthenticationUiMethod
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.shared.util.analytics.AuthenticationInitiatedSignupOrSignin
import com.rallara.mobile.shared.util.analytics.AuthenticationProfileRetrievalAttemptedResult
import el0.AppsFlyerConversionTracker
import hr0.Amount
import hr0.AmountProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.delay
import qy.AuthenticationUseCase
import qy.ClearLoginReasonsUseCase
import qy.CognitoIdentityUseCase
import qy.SaveUserUuidUseCase
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import ti0.BootstrapUseCase
import tx.AppConfig
import ui0.AppsFlyerInfo
import va0.NewUserUseCase
import ig0.ClearStorageUseCase
import oy.AppleSocialEvent
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import oy.FacebookSocialEvent
import oy.GoogleSocialEvent
import oy.LoginState
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.util.logging.Logger
import ya0.LandingAnalyticsTracker
import vq0.SocialAuthenticationEventFlow

/**
 * MVI view model for the landing screen, starting from a default LandingState. Google and Facebook
 * logins go through the bootstrap endpoint, while Apple and the plain method picker go through the
 * authentication use case.
 */
internal class LandingViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val saveUserUuidUseCase: SaveUserUuidUseCase,
    private val newUserUseCase: NewUserUseCase,
    ioContext: CoroutineDispatcher,
    private val bootstrapUseCase: BootstrapUseCase,
    private val cognitoIdentityUseCase: CognitoIdentityUseCase,
    private val clearStorageUseCase: ClearStorageUseCase,
    private val clearLoginReasonsUseCase: ClearLoginReasonsUseCase,
    componentContext: ComponentContext,
    private val landingAnalyticsTracker: LandingAnalyticsTracker,
    private val appsFlyerConversionTracker: AppsFlyerConversionTracker,
    socialAuthenticationEventFlow: SocialAuthenticationEventFlow,
    private val authenticationEventWatcher: AuthenticationEventWatcher,
    private val appsFlyerInfo: ui0.AppsFlyerInfo,
) : MviViewModel<LandingState, LandingIntent, LandingAction>(LandingState(), componentContext) {

    private val ioContext: CoroutineContext = ioContext

    init {
        // Social SDK results arrive here rather than through the UI. Google and Facebook go
        // through bootstrap via SocialLogin, Apple goes through ExternalAuth.Apple, and other
        // event types are dropped. The collection lives as long as scope.
        socialAuthenticationEventFlow
            .onEach { event ->
                when (event) {
                    is GoogleSocialEvent ->
                        sendIntent(LandingIntent.SocialLogin(event.token, event.email, AuthMethod.Google))
                    is FacebookSocialEvent ->
                        sendIntent(LandingIntent.SocialLogin(event.token, event.email, AuthMethod.Facebook))
                    is AppleSocialEvent ->
                        sendIntent(LandingIntent.ExternalAuth.Apple(event.token, event.email))

                    else -> Unit
                }
            }
            .launchIn(scope)
    }

    private var amount: Amount? = null

    override fun reduce(state: LandingState, reduceAction: LandingAction): LandingState =
        when (reduceAction) {
            is LandingAction.AuthResultReceived -> {
                // Only AuthenticationResult.Success counts as success here. The message is empty
                // for any result that is not a Failure.
                val showAuth = reduceAction.result is AuthenticationResult.Success
                val message = (reduceAction.result as? AuthenticationResult.Failure)?.message.orEmpty()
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
            // Reset only clears the pending sign-up flag. Loading and error fields keep their
            // values.
            LandingAction.Reset -> state.copy(isSignUpPending = false)
        }

    override suspend fun executeIntent(
        handler: MviViewModel.ActionHandler<LandingAction>,
        intent: LandingIntent,
    ) {
        when (intent) {
            is LandingIntent.SignInWithMethod -> {
                // The amount is captured when sign-in starts so that isNewUser later checks
                // against this value rather than whatever is current after the auth round trip.
                amount = AmountProvider.current()
                handler.handle(LandingAction.ShowAuthError())
                val method = when (intent.method) {
                    AuthenticationUiMethod.GOOGLE -> AuthMethod.Google
                    AuthenticationUiMethod.APPLE -> AuthMethod.Apple
                    AuthenticationUiMethod.FACEBOOK -> AuthMethod.Facebook
                }
                landingAnalyticsTracker.track(LandingAnalyticsEvent.AuthenticationStartedEvent(method))

                // Google and Facebook map to OAuth requests, while Apple uses the AppleAuth flow.
                // Adding a new AuthenticationUiMethod requires a branch in both this when and the
                // one above.
                val request = when (intent.method) {
                    AuthenticationUiMethod.GOOGLE -> AuthenticationRequest.OAuth.Google
                    AuthenticationUiMethod.APPLE -> AuthenticationRequest.AppleAuth.Apple
                    AuthenticationUiMethod.FACEBOOK -> AuthenticationRequest.OAuth.Facebook
                }
                val result = launchAuthentication(request)
                handleAuthResult(handler, result)
            }

            is LandingIntent.LoadingDismissed -> {
                handler.handle(LandingAction.Reset)
            }

            is LandingIntent.SocialLogin -> {
                handler.handle(LandingAction.LoadingChanged())
                val result = bootstrap(intent.token, intent.email)
                handleBootstrapResult(handler, intent, result)
            }

            is LandingIntent.ExternalAuth.Apple -> {
                handler.handle(LandingAction.LoadingChanged())
                val result = launchAuthentication(
                    AuthenticationRequest.AppleAuth.AppleCredentials(intent.token, intent.email)
                )

                // On failure, handleAppleResult re-sends this login as ExternalAuth.Social with
                // the same token and email. The loading flag set above is not cleared on that
                // path.
                handleAppleResult(intent, result)
            }
            is LandingIntent.ExternalAuth.Social -> {
                handler.handle(LandingAction.LoadingChanged())
                val result = launchAuthentication(AuthenticationRequest.AppleAuth.Social(intent.token, intent.email))

                handleSocialResult(handler, result)
            }
        }
    }

    private suspend fun bootstrap(idToken: String, email: String): AuthenticationResult {
        // This may be null after the retries run out, and bootstrap still proceeds with a null
        // identity.
        val addInfo = getCognitoIdentity()
        val bootstrapResult = UseCaseRunner.execute(
            useCase = bootstrapUseCase,
            params = BootstrapUseCase.Params(
                cognitoIdentityId = addInfo,
                idToken = idToken,
                emailAddress = email,
                refExperiments = "ref_exp_15_15_1_.5",
                appsFlyerInfo = appsFlyerInfo.get(),
                appsflyerDeviceId = AppConfig.sessionId.value
            ),
            scope = scope,
            ioContext,
        ).await()

        return when (bootstrapResult) {
            is UseCaseResult.Success -> {
                val data = bootstrapResult.data
                val upsideUserUuid = data.upsideUserUuid ?: ""
                // A successful call still counts as a failure unless it returns a non-empty user
                // UUID and a status of exactly "SUCCESS". The error text falls back from message,
                // to error, to status.
                if (upsideUserUuid.isEmpty() || data.status != "SUCCESS") {
                    AuthenticationResult.Failure(data.message ?: data.error ?: data.status)
                } else {
                    // A null isReturningUser is treated as a new user.
                    val loginState = if (data.isReturningUser == true) LoginState.Returning else LoginState.New
                    // The login state is published before the UUID is saved, and both happen
                    // before the caller sees the result.
                    authenticationEventWatcher.publish(loginState)
                    saveUserUuidUseCase(upsideUserUuid)
                    AuthenticationResult.BootstrapSuccess(upsideUserUuid, email, data.isReturningUser ?: false)
                }
            }
            is UseCaseResult.Failure -> AuthenticationResult.Failure(bootstrapResult.error.message, email)
        }
    }

    /**
     * Use case failures are folded into AuthenticationResult.Failure using the error's message, so
     * callers only ever branch on AuthenticationResult.
     */
    private suspend fun launchAuthentication(authenticationRequest: AuthenticationRequest): AuthenticationResult =
        UseCaseRunner.execute(
            useCase = authenticationUseCase,
            params = AuthenticationUseCase.Params(authenticationRequest),
            scope = scope,
            ioContext,
        ).await().let { authResult ->
            when (authResult) {
                is UseCaseResult.Success -> authResult.data
                is UseCaseResult.Failure -> AuthenticationResult.Failure(authResult.error.message)
            }
        }

    /**
     * Results other than Failure, Cancelled and Success are only logged. A Cancelled result leaves
     * the state untouched, including any loading flag.
     */
    private suspend fun handleAuthResult(handler: MviViewModel.ActionHandler<LandingAction>, result: AuthenticationResult) {
        when (result) {
            is AuthenticationResult.Failure -> {
                val message = result.message.orEmpty()
                // Failures report result.detail to AppsFlyer with no user UUID.
                appsFlyerConversionTracker.trackAuthentication(result.detail, null, isSuccessful = false)
                Logger.info("Authentication failed: $message")
                handler.handle(LandingAction.AuthErrorReceived(message))
            }
            is AuthenticationResult.Cancelled -> Unit
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                handler.handle(LandingAction.LoadingChanged())
                // The new-user lookup is awaited before the state update and navigation. The
                // screen therefore stays in its loading state until the lookup returns.
                val newUserFlag = isNewUser()
                handler.handle(LandingAction.AuthResultReceived(result))
                // alias is called only on the sign-up path, tying the new UUID to the pre-login
                // identity. Returning users are only identified.
                if (newUserFlag) {
                    sendEvent(LandingEvent.NavigateToSignUp)
                    appsFlyerConversionTracker.trackAuthentication(result.email, result.userUuid, isSuccessful = true)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.alias(result.userUuid)
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SignupCompletedEvent(AuthMethod.Upside))
                } else {
                    sendEvent(LandingEvent.NavigateToHome)
                    landingAnalyticsTracker.identify(result.userUuid)
                    landingAnalyticsTracker.track(LandingAnalyticsEvent.SigninCompletedEvent(AuthMethod.Upside))
                }
            }
            else -> Logger.warn("Result not supported: $result")
        }
    }

    private fun handleBootstrapResult(
        handler: MviViewModel.ActionHandler<LandingAction>,
        intent: LandingIntent.SocialLogin,
        result: AuthenticationResult,
    ) {
        when (result) {
            is AuthenticationResult.BootstrapSuccess -> {
                // The state is updated before navigation so that the screen leaves loading before
                // the route changes.
                handler.handle(LandingAction.AuthResultReceived(result))
                if (result.isNewUser) {
                    appsFlyerConversionTracker.trackAuthentication(result.email, result.userUuid, isSuccessful = true)
                    sendEvent(LandingEvent.NavigateToSignUp)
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
                    sendEvent(LandingEvent.NavigateToHome)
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
                // The error is shown first, then local storage is cleared so a failed bootstrap
                // leaves no partial session behind.
                handler.handle(LandingAction.AuthErrorReceived(result.message.orEmpty()))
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
     * Any successful Apple credential login is treated as a sign-up and always routes to sign-up.
     * This handler never changes the loading state itself.
     */
    private fun handleAppleResult(intent: LandingIntent.ExternalAuth.Apple, result: AuthenticationResult) {
        when (result) {
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                sendEvent(LandingEvent.NavigateToSignUp)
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
                sendIntent(LandingIntent.ExternalAuth.Social(intent.token, intent.email))
            }

            else -> Unit
        }
    }

    /**
     * This handles the Apple sign-in retry. Its analytics always report Apple as the method, and
     * Success always routes home.
     */
    private fun handleSocialResult(
        handler: MviViewModel.ActionHandler<LandingAction>,
        result: AuthenticationResult,
    ) {
        when (result) {
            is AuthenticationResult.Success -> {
                clearLoginReasonsUseCase()
                sendEvent(LandingEvent.NavigateToHome)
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
                // Storage is cleared before the error reaches the state, which is the reverse of
                // the order used in handleBootstrapResult.
                clearStorageUseCase()
                handler.handle(LandingAction.AuthErrorReceived(result.message.orEmpty()))
            }

            else -> Unit
        }
    }

    // Awaits the same pending lookup up to three times, 500 ms apart, before giving up with null.
    private suspend fun getCognitoIdentity(): String? {
        var retryCount = 0
        val maxRetries = 3
        val identityLookup = UseCaseRunner.execute(
            useCase = cognitoIdentityUseCase,
            params = Unit,
            scope = scope,
            ioContext,
        )
        while (retryCount < maxRetries) {
            // The same deferred is awaited on each pass, so a retry only re-reads the first
            // outcome and never starts a new lookup. The loop costs at most three waits of 500 ms,
            // 1.5 s in total.
            val identityResult = identityLookup.await()

            // A successful result that is null or empty counts as unavailable.
            if (identityResult is UseCaseResult.Success && !identityResult.data.isNullOrEmpty()) {
                Logger.info("Cognito identity AVAILABLE!")
                return identityResult.data
            }

            Logger.warn("Cognito identity not available, retrying...")
            retryCount++
            delay(500)
        }
        return null
    }

    private suspend fun isNewUser(): Boolean {
        // This falls back to the current amount when the method did not set one, which happens for
        // results not started by SignInWithMethod.
        val am = amount ?: AmountProvider.current()
        val result = UseCaseRunner.execute(
            useCase = newUserUseCase,
            params = am,
            scope = scope,
            ioContext,
        ).await().let { authResult ->
            when (authResult) {
                is UseCaseResult.Success -> authResult.data
                is UseCaseResult.Failure -> null
            }
        }
        // A failed lookup or a null flag yields false, which routes the user home instead of to
        // sign-up.
        return result?.isNewUser ?: false
    }
}
