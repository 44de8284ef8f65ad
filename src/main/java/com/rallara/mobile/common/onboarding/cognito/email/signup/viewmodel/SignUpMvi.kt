/*
 * Declares the email sign-up screen's MVI contract: the form state with one flag per password
 * rule, the intents the UI sends, the reduce actions that step the state, the events that lead off
 * the screen, and the analytics events. Email and password have no defaults, so every state is
 * built with both fields given. SignUpScope is an empty marker that names the Koin scope.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.authentication.domain.model.AccountExistsCode
import com.rallara.mobile.common.onboarding.cognito.email.models.EmailAuthUIError
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import dev.icerock.moko.resources.StringResource

/** The email sign-up screen: the form, which password rules are met, and the text under it. */
data class SignUpState(
    val email: TextFieldValue,
    val password: TextFieldValue,
    val supplementingText: StringResource? = null,
    val hasMinLength: Boolean = false,
    val hasUppercase: Boolean = false,
    val hasLowercase: Boolean = false,
    val hasDigit: Boolean = false,
    val hasSpecialChar: Boolean = false,
    val isLoading: Boolean = false,
    val error: EmailAuthUIError? = null,
    val isEmailFocused: Boolean = false,
    val isEmailValid: Boolean = false,
) : MviState

/**
 * EmailFocusIntent reports focus being gained and lost alike, and isFocused tells which one
 * happened.
 */
sealed interface SignUpIntent : MviIntent {
    data class EmailChangedIntent(val email: TextFieldValue) : SignUpIntent
    /** The password field changed. */
    data class PasswordChangedIntent(val password: TextFieldValue) : SignUpIntent
    data object NavigateIntent : SignUpIntent
    data class EmailFocusIntent(val isFocused: Boolean) : SignUpIntent
    /** Checks the email typed so far. */
    data object ValidateEmailIntent : SignUpIntent
    /** The error was dismissed. */
    data object ClearErrorIntent : SignUpIntent
    data object Submit : SignUpIntent
}

/**
 * EmailChanged and PasswordChanged carry the new field as newState. SetEmailValid carries a
 * Boolean of the same kind as the state's isEmailValid.
 */
sealed interface SignUpAction : MviReduceAction {
    data class EmailChanged(val newState: TextFieldValue) : SignUpAction
    data class PasswordChanged(val newState: TextFieldValue) : SignUpAction
    data object Loading : SignUpAction
    data class Error(val error: EmailAuthUIError) : SignUpAction
    data object SignedUp : SignUpAction
    data object ClearError : SignUpAction
    data object AccountExists : SignUpAction
    data object Navigate : SignUpAction
    data class EmailFocused(val isFocused: Boolean) : SignUpAction
    data class SetEmailValid(val isEmailValid: Boolean) : SignUpAction
}

/** Where the sign-up screen goes next. */
sealed interface SignUpEvent : MviEvent {
    data object SignedUp : SignUpEvent
    data object Navigate : SignUpEvent
    /**
     * Its code has the same type as AccountExistsArgs.accountType and the argument of
     * AuthNavigator.openAccountExists.
     */
    data class AccountExists(val code: AccountExistsCode) : SignUpEvent
}

/**
 * Only Submit overrides properties. The other cases add none of their own.
 */
sealed class SignUpAnalyticEvent(override val name: String) : AnalyticsEvent {
    data class Error(val errorMessage: String) : SignUpAnalyticEvent("Sign Up Error")
    data object Dismissed : SignUpAnalyticEvent("Sign Up Completed")
    data object Navigate : SignUpAnalyticEvent("Sign Up Navigated")
    data class EmailFocused(val focused: Boolean) : SignUpAnalyticEvent("Sign Up Email Focused")
    data object BackClicked : SignUpAnalyticEvent("Sign Up Back Tapped")
    data object PageViewed : SignUpAnalyticEvent("Sign Up Viewed")
    data object FlowStarted : SignUpAnalyticEvent("Sign Up Started")
    data object TermsOfUseClicked : SignUpAnalyticEvent("Sign Up Terms Of Use Tapped")
    data object PrivacyPolicyClicked : SignUpAnalyticEvent("Sign Up Privacy Policy Tapped")
    /**
     * Sends two booleans, email_entered and password_fulfilled, and never the typed texts
     * themselves.
     */
    data class Submit(val emailEntered: Boolean, val passwordFulfilled: Boolean) : SignUpAnalyticEvent("Sign Up Submitted") {
        override val properties: Map<String, Any?>
            get() = mapOf("email_entered" to emailEntered, "password_fulfilled" to passwordFulfilled)
    }
}

/** The Koin scope that holds a sign-up screen's view model. */
class SignUpScope
