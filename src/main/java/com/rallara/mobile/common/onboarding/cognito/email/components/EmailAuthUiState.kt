package com.rallara.mobile.common.onboarding.cognito.email.components

import androidx.compose.ui.text.input.TextFieldValue

/** What the email form shows: the two fields, whether the password is shown, and the spinner. */
data class EmailAuthUiState(
    val email: TextFieldValue,
    val password: TextFieldValue,
    val isPasswordVisible: Boolean,
    val isLoading: Boolean,
)
