/*
 * Builds the email sign-in screen. SignInScreen gets the view model, collects its state into
 * SignInContent, passes each one-shot view-model event to the navigator, and handles system back.
 * SignInContent turns the shared email-auth form's events into sign-in intents and keeps password
 * visibility locally. It shows ErrorDialog whenever the state holds an error. Both back routes,
 * on-screen and system, track BackTapped before calling navigator.goBack, in that order.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString

import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthEvent
import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthScreenContent
import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthUiState
import com.rallara.mobile.common.onboarding.cognito.email.components.footerText
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.onboarding.cognito.email.models.toDisplayMessage
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInAnalyticEvent
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInField
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInIntent
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.shared.util.analytics.DisplayType

import com.arkivanov.decompose.ComponentContext

import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInScope
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInUiState

import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

@Composable
internal fun SignInScreen(
    componentContext: ComponentContext,
    navigator: SignInNavigator,
    viewModel: SignInViewModel = injectViewModel<SignInViewModel, SignInScope>(componentContext),
) {
    // collectAsState recomposes the screen on each new state the view model emits, so the form
    // always shows the view model's current fields, loading flag and error.
    val uiState by viewModel.stateFlow.collectAsState()

    SignInContent(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = {
            viewModel.trackAnalyticEvent(SignInAnalyticEvent.BackTapped)
            navigator.goBack()
        },
        onTrack = viewModel::trackAnalyticEvent,
    )

    // Navigation choices stay with the navigator: every event the view model emits is handed to
    // navigator.navigate unchanged.
    EventWatcher(viewModel.event) { event ->
        navigator.navigate(event)
    }

    // Screen view is reported once when the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.trackAnalyticEvent(SignInAnalyticEvent.ScreenViewed)
    }

    // Handles the system back gesture through componentContext, separately from the on-screen back
    // button wired through onBackPress.
    BackHandlerEffect(
        componentContext = componentContext,
        onBack = {
            viewModel.trackAnalyticEvent(SignInAnalyticEvent.BackTapped)
            navigator.goBack()
        },
    )
}

@Composable
internal fun SignInContent(
    uiState: SignInUiState,
    onIntent: (SignInIntent) -> Unit,
    onBackPress: () -> Unit,
    onTrack: (SignInAnalyticEvent) -> Unit,
) {
    val title = stringResource(Strings.signInTitle)
    val footer = footerText(true)
    val buttonText = stringResource(Strings.signInButton)
    // Whether the password shows is the form's own state; the view model does not hold it.
    var isPasswordVisible by remember { mutableStateOf(false) }
    EmailAuthScreenContent(
        EmailAuthUiState(uiState.email.textField, uiState.password.textField, isPasswordVisible, uiState.isLoading),
        buttonText,
        footer,
        title,
        { event ->
            when (event) {
                EmailAuthEvent.NavigateBack -> onBackPress()
                // SubmitIntent carries no values, so the view model works from the email and
                // password it received through the change intents.
                EmailAuthEvent.SubmitCta -> onIntent(SignInIntent.SubmitIntent)
                EmailAuthEvent.SecondaryCTAButtonClick -> onIntent(SignInIntent.HelpIntent)
                // Flipping this local state recomposes SignInContent, which rebuilds
                // EmailAuthUiState with the new flag.
                EmailAuthEvent.TogglePasswordVisibility -> isPasswordVisible = !isPasswordVisible
                is EmailAuthEvent.EmailChanged -> onIntent(SignInIntent.EmailChangedIntent(SignInField(event.value)))
                is EmailAuthEvent.PasswordChanged -> onIntent(SignInIntent.PasswordChangedIntent(SignInField(event.value)))
            }
        },
    ) {
        // Content passed to this trailing lambda is shown with the form, here a spaced
        // forgot-password link.
        Spacer(modifier = Modifier.height(Spacing.medium))
        ClickableText(
            text = AnnotatedString(stringResource(Strings.forgotPassword)),
            modifier = Modifier.testTag("forgot_password_button"),
            style = bodyTextStyle().copy(
                color = Palette.Brand.primary,
            ),
            onClick = { onIntent(SignInIntent.ForgotPasswordIntent) },
        )
    }

    // Copying to a local reads the state once. With no error, show is false and message is "".
    val error = uiState.error
    ErrorDialog(
        show = error != null,
        message = error?.toDisplayMessage() ?: "",
        onDismiss = { onIntent(SignInIntent.ClearErrorIntent) },
        onTrack = onTrack,
    )
}

@Composable
internal fun ErrorDialog(
    show: Boolean,
    message: String,
    onDismiss: () -> Unit,
    onTrack: (SignInAnalyticEvent) -> Unit = {},
) {
    // Reports the dialog as a modal each time it becomes visible.
    LaunchedEffect(show) {
        // Keyed on show, the effect reruns only when show changes. A false-to-true change tracks
        // once with the current message; a new message while show stays true is not tracked again.
        if (show) {
            onTrack(SignInAnalyticEvent.ShowErrorDialog(DisplayType.Modal, message))
        }
    }
    // The OK button and a dismiss request both run onDismiss, which in SignInContent sends
    // ClearErrorIntent.
    SimpleAlertDialog(
        show,
        stringResource(Strings.errorDialogTitle),
        message,
        primaryCta = DialogButton(stringResource(Strings.ok), null, onDismiss),
        onDismissRequest = onDismiss,
    )
}
