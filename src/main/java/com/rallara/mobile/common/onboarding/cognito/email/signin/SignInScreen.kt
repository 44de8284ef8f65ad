package com.rallara.mobile.common.onboarding.cognito.email.signin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString

import authtext.footerText

import backhandling.TrackBack

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.onboarding.cognito.email.models.errorMessage
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInIntent
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInMvi
import com.rallara.mobile.common.onboarding.cognito.email.signin.viewmodel.SignInViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.shared.util.analytics.DisplayType

import com.arkivanov.decompose.ComponentContext

import com.rallara.mobile.common.design.components.dialog.DialogButton
import dialog.InfoDialog

import emailauth.AuthContent

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import navigation.SignInNavigator

import com.rallara.mobile.common.design.resources.Strings

import signinstate.SignInScope
import signinstate.SignInUiState

import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

@Composable
internal fun SignInScreen(
    componentContext: ComponentContext,
    navigator: SignInNavigator,
    viewModel: SignInViewModel = injectViewModel<SignInViewModel, SignInScope>(componentContext),
) {
    // Recomposes on every state emission; error and form fields both come from this single
    // snapshot.
    val uiState by viewModel.state.collectAsState()

    SignInContent(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        onBackPress = {
            viewModel.track(SignInMvi.AnalyticEvent.BackTapped)
            navigator.goBack()
        },
        onTrack = viewModel::track,
    )

    // Every one-off event from the view model is handed to the navigator, so events here stand for
    // navigation targets.
    EventWatcher(viewModel.events) { event ->
        navigator.navigate(event)
    }

    // Screen view is reported once when the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.track(SignInMvi.AnalyticEvent.ScreenViewed)
    }

    // System back takes the same steps as the on-screen back button: BackTapped is tracked first,
    // then the navigator goes back.
    TrackBack(
        componentContext = componentContext,
        onTrackBack = {
            viewModel.track(SignInMvi.AnalyticEvent.BackTapped)
            navigator.goBack()
        },
    )
}

@Composable
internal fun SignInContent(
    uiState: SignInUiState,
    onIntent: (SignInIntent) -> Unit,
    onBackPress: () -> Unit,
    onTrack: (SignInMvi.AnalyticEvent) -> Unit,
) {
    val title = stringResource(Strings.signInTitle)
    // Passing true selects the sign-in variant of the shared footer.
    val footer = footerText(true)
    val buttonText = stringResource(Strings.signInButton)
    AuthContent(
        uiState,
        title,
        footer,
        buttonText,
        { intent ->
            if (intent == SignInIntent.BackClicked) onBackPress() else onIntent(intent)
        },
        { event -> onTrack(event) },
    ) {
        Spacer(modifier = Modifier.height(Spacing.medium))
        ClickableText(
            text = AnnotatedString(stringResource(Strings.forgotPassword)),
            modifier = Modifier.testTag("forgot_password_button"),
            style = bodyTextStyle().copy(
                color = Palette.Brand.primary,
            ),
            onClick = { onIntent(SignInIntent.ForgotPasswordClicked) },
        )
    }

    val error = uiState.error
    ErrorDialog(
        show = error != null,
        message = error?.let { errorMessage(it) } ?: "",
        onDismiss = { onIntent(SignInIntent.ErrorDismissed) },
        onTrack = onTrack,
    )
}

@Composable
internal fun ErrorDialog(
    show: Boolean,
    message: String,
    onDismiss: () -> Unit,
    onTrack: (SignInMvi.AnalyticEvent) -> Unit = {},
) {
    // Reports the dialog as a modal each time it becomes visible.
    LaunchedEffect(show) {
        // The effect reruns on every change of show, so dismissing sets it false without tracking,
        // and only a later false-to-true change reports the dialog again.
        if (show) {
            onTrack(SignInMvi.AnalyticEvent.ShowErrorDialog(DisplayType.Modal, message))
        }
    }
    InfoDialog(
        show,
        stringResource(Strings.errorDialogTitle),
        message,
        confirmButton = DialogButton(stringResource(Strings.ok), null, onDismiss),
        onDismissRequest = onDismiss,
    )
}
