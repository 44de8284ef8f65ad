/*
 * Lists what the user does on the email form, from navigation and submit to each field's edit. The
 * edits carry the whole TextFieldValue, so the cursor and selection travel with the text.
 */
package com.rallara.mobile.common.onboarding.cognito.email.components

import androidx.compose.ui.text.input.TextFieldValue

/** What the user does on the email form. */
sealed interface EmailAuthEvent {
    data object NavigateBack : EmailAuthEvent
    data object SubmitCta : EmailAuthEvent
    data object TogglePasswordVisibility : EmailAuthEvent
    data object SecondaryCTAButtonClick : EmailAuthEvent
    data class EmailChanged(val value: TextFieldValue) : EmailAuthEvent
    data class PasswordChanged(val value: TextFieldValue) : EmailAuthEvent
}
