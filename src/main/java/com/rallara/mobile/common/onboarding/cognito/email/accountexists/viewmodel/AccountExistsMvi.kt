/*
 * Declares the account-exists screen's MVI contract: the state it shows, the intents the UI sends,
 * the reduce actions that step the state, and the events that AccountExistsNavigator.handleEvent
 * receives. AccountExistsMvi groups the Apple sign-in mode and the screen's analytics events,
 * whose properties maps are rebuilt on every read. AccountExistsScope is an empty marker class
 * that names the Koin scope.
 */
package com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.shared.util.analytics.Authenticator

/** The account-exists screen: the way the existing account signs in ([email] names it). */
data class AccountExistsState(
    val email: String = "",
    val authMethod: AuthMethod = AuthMethod.Upside,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
) : MviState

/**
 * The social and Apple login intents carry the provider's email and token. The Apple one also says
 * whether that answer came from a sign-in or a sign-up.
 */
sealed interface AccountExistsIntent : MviIntent {
    data object ScreenOpened : AccountExistsIntent
    data object ButtonClicked : AccountExistsIntent
    data object LinkClicked : AccountExistsIntent
    data object BackClicked : AccountExistsIntent
    data object ErrorDialogConfirmed : AccountExistsIntent
    data object ErrorDialogDismissed : AccountExistsIntent
    data class SocialLogin(val email: String, val token: String, val method: AuthMethod) : AccountExistsIntent
    data class AppleLogin(val email: String, val token: String, val type: AccountExistsMvi.AppleAuthenticationType) : AccountExistsIntent
}

sealed interface AccountExistsAction : MviReduceAction {
    data object ClearError : AccountExistsAction
    data class Loading(val value: Boolean) : AccountExistsAction
    data class ShowError(val message: String) : AccountExistsAction
    data class EmailChanged(val email: String) : AccountExistsAction
}

/** Where the account-exists screen goes next. */
sealed interface AccountExistsEvent : MviEvent {
    data object Dismissed : AccountExistsEvent
    data object Identify : AccountExistsEvent
    data object Alias : AccountExistsEvent
    data object EmailCtaTapped : AccountExistsEvent
}

object AccountExistsMvi {
    /**
     * Tells AppleLogin whether the Apple answer came from a sign-in or from a sign-up.
     */
    enum class AppleAuthenticationType { SignIn, SignUp }

    /**
     * Every subclass gets an auth_method property from the method passed here. ScreenViewed and
     * LinkClicked replace the whole map, so each of them sets that key again itself.
     */
    sealed class AnalyticsEvent(override val name: String, private val authMethod: AuthMethod) :
        com.rallara.mobile.shared.util.analytics.AnalyticsEvent {
        override val properties: Map<String, Any?> get() = mapOf("auth_method" to authMethod.value)

        data class ScreenViewed(
            val method: AuthMethod,
            val existingMethod: AuthMethod,
            val authenticator: Authenticator,
            val title: String,
            val message: String,
        ) : AnalyticsEvent("Account Exists Viewed", method) {
            // Sends five keys: the two AuthMethods and the Authenticator as their value fields,
            // and title and message as given.
            override val properties: Map<String, Any?>
                get() = mapOf(
                    "auth_method" to method.value, "existing_auth_method" to existingMethod.value,
                    "authenticator" to authenticator.value, "title" to title, "message" to message,
                )
        }

        /**
         * Keeps the base map, so its only property is auth_method.
         */
        data class ButtonClicked(val method: AuthMethod) : AnalyticsEvent("Account Exists Button Tapped", method)
        data class LinkClicked(val method: AuthMethod, val text: String) : AnalyticsEvent("Account Exists Link Tapped", method) {
            override val properties: Map<String, Any?> get() = mapOf("auth_method" to method.value, "text" to text)
        }
    }
}

/** The Koin scope that holds an account-exists screen's view model. */
class AccountExistsScope
