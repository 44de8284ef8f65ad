/*
 * Declares the email sign-in screen's MVI contract: the form state, the intents the UI sends, the
 * reduce actions that step the state, the effects that SignInNavigator.navigate turns into
 * screens, and the analytics events. Each field is a SignInField wrapped around a TextFieldValue,
 * so the cursor and selection travel with the text. The email's own message, emailError, is kept
 * apart from the EmailAuthUIError held in error. SignInScope is an empty marker that names the
 * Koin scope.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.onboarding.cognito.email.models.EmailAuthUIError
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.DisplayType

/** One text field of the sign-in form. */
data class SignInField(val textField: TextFieldValue = TextFieldValue())

/** The email sign-in screen. */
data class SignInUiState(
    val email: SignInField = SignInField(),
    val emailError: String? = null,
    val password: SignInField = SignInField(),
    val error: EmailAuthUIError? = null,
    val isLoading: Boolean = false,
    val isSubmitEnabled: Boolean = false,
) : MviState

/**
 * Only the edit and dismiss intents carry data. The rest are data objects.
 */
sealed interface SignInIntent : MviIntent {
    data class EmailChangedIntent(val value: SignInField) : SignInIntent
    data class PasswordChangedIntent(val value: SignInField) : SignInIntent
    /** The email field's error was dismissed, with the error it showed. */
    data class DismissIntent(val value: String?) : SignInIntent
    data object ClearErrorIntent : SignInIntent
    data object SubmitIntent : SignInIntent
    data object HelpIntent : SignInIntent
    data object ForgotPasswordIntent : SignInIntent
    data object ValidateEmailIntent : SignInIntent
}

/**
 * The actions mirror the state's field types. EmailErrorAction carries a nullable message like
 * emailError, SubmitEnabledAction a Boolean like isSubmitEnabled, and ErrorAction a non-null
 * EmailAuthUIError.
 */
sealed interface SignInAction : MviReduceAction {
    data class EmailChangedAction(val value: SignInField) : SignInAction
    data class EmailErrorAction(val value: String?) : SignInAction
    data class PasswordChangedAction(val value: SignInField) : SignInAction
    data class ErrorAction(val value: EmailAuthUIError) : SignInAction
    data object ShowLoadingAction : SignInAction
    data class SubmitEnabledAction(val value: Boolean) : SignInAction
    data object ClearErrorAction : SignInAction
    data object SignInSuccessAction : SignInAction
    data object HelpRequestedAction : SignInAction
    data object ForgotPasswordAction : SignInAction
}

/** Where the sign-in screen goes next. */
sealed interface SignInEffect : MviEvent {
    data object SignedIn : SignInEffect
    data object Help : SignInEffect
    data object ForgotPassword : SignInEffect
}

/**
 * Only SubmitEvent and ShowErrorDialog override properties. The rest add no properties of their
 * own.
 */
sealed class SignInAnalyticEvent(override val name: String) : AnalyticsEvent {
    data object SignInSucceeded : SignInAnalyticEvent("Sign In Succeeded")
    data class DismissedEvent(val error: String?) : SignInAnalyticEvent("Sign In Error Dismissed")
    /**
     * Sends whether an email was typed as email_entered, not the email itself.
     */
    data class SubmitEvent(val emailEntered: Boolean) : SignInAnalyticEvent("Sign In Submitted") {
        override val properties: Map<String, Any?> get() = mapOf("email_entered" to emailEntered)
    }
    data object HelpEvent : SignInAnalyticEvent("Sign In Help Tapped")
    data object ForgotPasswordEvent : SignInAnalyticEvent("Sign In Forgot Password Tapped")
    data object BackTapped : SignInAnalyticEvent("Sign In Back Tapped")
    data object ScreenViewed : SignInAnalyticEvent("Sign In Viewed")
    /**
     * Sends the display type's name and the message that was shown. The map is rebuilt on every
     * read.
     */
    data class ShowErrorDialog(val displayType: DisplayType, val message: String) : SignInAnalyticEvent("Sign In Error Shown") {
        override val properties: Map<String, Any?> get() = mapOf("display_type" to displayType.name, "message" to message)
    }
}

/** The Koin scope that holds a sign-in screen's view model. */
class SignInScope
