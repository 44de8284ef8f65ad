/*
 * Declares the reset password screen's MVI contract: its state, the intents the UI sends, the
 * reduce actions that step the state, the single event that takes the screen back, and the
 * analytics it reports. The email is kept as a TextFieldValue so its cursor and selection survive.
 * errorMessage and successMessage default to null. ResetPasswordScope is an empty marker that
 * names the Koin scope.
 */
package com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** The reset password screen: the email, and the message or dialog an answer left. */
data class ResetPasswordState(
    val email: TextFieldValue = TextFieldValue(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val showSuccess: Boolean = false,
) : MviState

sealed interface ResetPasswordIntent : MviIntent {
    data class EmailChanged(val email: TextFieldValue) : ResetPasswordIntent
    data object Submit : ResetPasswordIntent
    data object Back : ResetPasswordIntent
}

/**
 * ShowSuccess carries the success text. Loading, ResetFailed and NavigateBack carry no data.
 */
sealed interface ResetPasswordAction : MviReduceAction {
    data class TextChanged(val value: TextFieldValue) : ResetPasswordAction
    data object Loading : ResetPasswordAction
    data object ResetFailed : ResetPasswordAction
    data class ShowSuccess(val message: String) : ResetPasswordAction
    data object NavigateBack : ResetPasswordAction
}

/**
 * NavigateBack is the only event, so back is the screen's only way out.
 */
sealed interface ResetPasswordEvent : MviEvent {
    data object NavigateBack : ResetPasswordEvent
}

object ResetPasswordMvi {
    /** What the reset password screen reports. */
    sealed class AnalyticEvent(override val name: String) : AnalyticsEvent {
        data object ScreenView : AnalyticEvent("Reset Password Viewed")
        data object BackClick : AnalyticEvent("Reset Password Back Tapped")
        data object ResetPasswordTextFieldClick : AnalyticEvent("Reset Password Email Tapped")
        /**
         * The three data classes send their texts as properties, and the map is rebuilt on every
         * read. The three data objects add no properties of their own.
         */
        data class ResetPasswordSendButtonClick(val label: String) : AnalyticEvent("Reset Password Send Tapped") {
            override val properties: Map<String, Any?> get() = mapOf("label" to label)
        }
        data class SuccessDialogShown(val title: String, val message: String) : AnalyticEvent("Reset Password Success Shown") {
            override val properties: Map<String, Any?> get() = mapOf("title" to title, "message" to message)
        }
        data class SuccessDialogButtonClick(val label: String) : AnalyticEvent("Reset Password Success Tapped") {
            override val properties: Map<String, Any?> get() = mapOf("label" to label)
        }
    }
}

/** The Koin scope that holds a reset-password screen's view model. */
class ResetPasswordScope
