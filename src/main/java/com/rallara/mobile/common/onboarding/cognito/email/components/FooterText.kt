package com.rallara.mobile.common.onboarding.cognito.email.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.rallara.consumer.android.R

/** The link under the email form: help on sign-in, the way to sign-in on sign-up. */
@Composable
fun footerText(isSignIn: Boolean): AnnotatedString =
    AnnotatedString(stringResource(if (isSignIn) R.string.help else R.string.already_have_an_account_sign_in))
