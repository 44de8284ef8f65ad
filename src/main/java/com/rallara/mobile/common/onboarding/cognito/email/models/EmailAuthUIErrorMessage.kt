package com.rallara.mobile.common.onboarding.cognito.email.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.rallara.consumer.android.R

/** The text an error dialog shows for [this]: the backend's reason where it gave one. */
@Composable
fun EmailAuthUIError.toDisplayMessage(): String = when (this) {
    EmailAuthUIError.InvalidEmail -> stringResource(R.string.enter_valid_email)
    EmailAuthUIError.EmptyPassword -> stringResource(R.string.email_auth_empty_password)
    EmailAuthUIError.PasswordRequirementsNotMet -> stringResource(R.string.email_auth_password_requirements_not_met)
    is EmailAuthUIError.BackendError -> message?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.generic_error_message)
}
