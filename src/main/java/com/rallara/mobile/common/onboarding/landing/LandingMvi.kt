/*
 * Declares the landing screen's MVI contract: its state during a social sign-in, the intents the
 * UI and the sign-in providers send, the reduce actions that step the state, the two events that
 * LandingScreen turns into navigation, and the analytics events. LandingAnalyticsEvent builds its
 * properties once, at construction, from the auth method plus any extra pairs. LandingScope is an
 * empty marker that names the Koin scope.
 */
package com.rallara.mobile.common.onboarding.landing

import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.onboarding.landing.models.AuthenticationUiMethod
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.shared.util.analytics.AuthenticationInitiatedSignupOrSignin
import com.rallara.mobile.shared.util.analytics.AuthenticationProfileRetrievalAttemptedResult

/** The landing screen: a social sign-in in progress, and its error. */
data class LandingState(
    val isLoading: Boolean = false,
    val showAuthError: Boolean = false,
    val authErrorMessage: String = "",
    val isSignUpPending: Boolean = false,
) : MviState

sealed interface LandingIntent : MviIntent {
    data class SignInWithMethod(val method: AuthenticationUiMethod) : LandingIntent
    data object LoadingDismissed : LandingIntent
    /** A provider's answer (Google, Facebook), to bootstrap with the app's backend. */
    data class SocialLogin(val token: String, val email: String, val method: AuthMethod) : LandingIntent

    /**
     * Groups the two Apple-path answers under one sealed type, so a when can match ExternalAuth as
     * a whole.
     */
    sealed interface ExternalAuth : LandingIntent {
        data class Apple(val token: String, val email: String) : ExternalAuth
        /** An Apple sign-up that failed, tried again as a sign-in. */
        data class Social(val token: String, val email: String) : ExternalAuth
    }
}

sealed interface LandingAction : MviReduceAction {
    data class AuthResultReceived(val result: AuthenticationResult) : LandingAction
    /**
     * The default is true, so LoadingChanged() turns loading on. Pass false to turn it off.
     */
    data class LoadingChanged(val isLoading: Boolean = true) : LandingAction
    /**
     * The default runs the other way from LoadingChanged: ShowAuthError() means hide.
     */
    data class ShowAuthError(val show: Boolean = false) : LandingAction
    data class AuthErrorReceived(val message: String) : LandingAction
    data object Reset : LandingAction
}

sealed interface LandingEvent : MviEvent {
    /** A new account: on to the rest of the sign-up. */
    data object NavigateToSignUp : LandingEvent
    data object NavigateToHome : LandingEvent
}

sealed class LandingAnalyticsEvent(override val name: String, method: AuthMethod, extra: Map<String, Any?> = emptyMap()) : AnalyticsEvent {
    /**
     * The extra pairs come last in the sum, so an extra auth_method key would replace the method's
     * own. With no extras, the map holds only auth_method.
     */
    override val properties: Map<String, Any?> = mapOf("auth_method" to method.value) + extra

    /**
     * These are plain classes, not data classes, so two events built with the same method are not
     * equal.
     */
    class AuthenticationStartedEvent(method: AuthMethod) : LandingAnalyticsEvent("Authentication Started", method)
    class SignupCompletedEvent(method: AuthMethod) : LandingAnalyticsEvent("Signup Completed", method)
    class SigninCompletedEvent(method: AuthMethod) : LandingAnalyticsEvent("Signin Completed", method)
    /**
     * Adds initiated and result as their value fields, so the map holds three keys.
     */
    class ProfileRetrievalAttemptedEvent(
        method: AuthMethod,
        initiated: AuthenticationInitiatedSignupOrSignin,
        result: AuthenticationProfileRetrievalAttemptedResult,
    ) : LandingAnalyticsEvent("Authentication Profile Retrieval Attempted", method, mapOf("initiated" to initiated.value, "result" to result.value))
}

/** The Koin scope that holds a landing screen's view model. */
class LandingScope
