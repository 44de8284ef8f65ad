/*
 * Builds a password-reset screen in Compose. ResetPasswordScreen connects a view model's state
 * flow, intents and analytics to the stateless ResetPasswordContent, and pops the navigator on a
 * back press or on a NavigateBack event. ResetPasswordContent draws an email field that sends
 * EmailChanged intents, a bottom button that sends Submit, a loading overlay and a success dialog.
 * The dialog's OK and dismiss callbacks both become a Back intent. On the back-press, submit and
 * OK paths, the analytics event is sent before the intent or the navigation.
 */
package com.rallara.mobile.common.onboarding.cognito.email.reset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordEvent
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordIntent
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordMvi
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordState
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordScope
import com.rallara.mobile.common.onboarding.cognito.email.reset.viewmodel.ResetPasswordViewModel
import com.rallara.mobile.common.util.presentation.modifiers.detectClick
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher

import com.arkivanov.decompose.ComponentContext

import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

import com.rallara.mobile.common.design.components.loading.LoadingIndicator

import com.rallara.mobile.common.onboarding.cognito.email.signup.AuthNavigator

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.Strings

import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.Spacing

/**
 * The view model defaults to one injected for this component context under ResetPasswordScope, so
 * a caller can pass its own instance instead.
 */
@Composable
fun ResetPasswordScreen(
    componentContext: ComponentContext,
    navigator: AuthNavigator,
    model: ResetPasswordViewModel = injectViewModel<ResetPasswordViewModel, ResetPasswordScope>(componentContext),
) {
    // collectAsState recomposes this function whenever stateFlow emits, so every uiState field
    // read below reflects the latest state.
    val uiState: ResetPasswordState by model.stateFlow.collectAsState()
    ResetPasswordContent(
        uiState,
        {
            // The top-bar back press logs BackClick and then pops directly, without sending an
            // intent to the view model.
            model.trackEvent(ResetPasswordMvi.AnalyticEvent.BackClick)
            navigator.pop()
        },
        model::onIntent,
        model::trackEvent,
    )
    // NavigateBack pops the same navigator that the top-bar back press uses.
    EventWatcher(model.event) {
        when (it) {
            ResetPasswordEvent.NavigateBack -> navigator.pop()
        }
    }
    // Keying the effect on Unit sends ScreenView once, when this composable enters composition,
    // rather than on every recomposition.
    LaunchedEffect(Unit) {
        model.trackEvent(ResetPasswordMvi.AnalyticEvent.ScreenView)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun ResetPasswordContent(
    uiState: ResetPasswordState,
    onBackPress: () -> Unit,
    onIntent: (ResetPasswordIntent) -> Unit,
    onTrackAnalyticEvent: (ResetPasswordMvi.AnalyticEvent) -> Unit,
) {
    // This scroll behavior is wired into the Scaffold through nestedScroll, so the top bar
    // collapses as the content column scrolls up.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(Strings.resetPasswordTitle),
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPress,
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = Spacing.horizontal, vertical = Spacing.vertical)
                    .imePadding()
                    .background(AppColors.background),
            ) {
                // The label is read once, so the text shown on the button is the same text sent
                // with the click event.
                val label = stringResource(Strings.resetPasswordButton)
                PrimaryButton(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testId("ResetPasswordScreen.CTA"),
                    onClick = {
                        onTrackAnalyticEvent(ResetPasswordMvi.AnalyticEvent.ResetPasswordSendButtonClick(label))
                        onIntent(ResetPasswordIntent.Submit)
                    },
                )
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background)
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.horizontal,
                    top = paddingValues.calculateTopPadding(),
                    end = Spacing.horizontal,
                    bottom = paddingValues.calculateBottomPadding(),
                ),
        ) {
            // The field is in error whenever errorMessage is non-null, and that same message is
            // shown as the hint; a null message clears both. A tap on the field is logged through
            // detectClick, separately from any text edits.
            InputField(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testId("ResetPasswordScreen.Input")
                    .detectClick {
                        onTrackAnalyticEvent(ResetPasswordMvi.AnalyticEvent.ResetPasswordTextFieldClick)
                    },
                value = uiState.email,
                placeholder = stringResource(Strings.emailHint),
                inputStyle = AppTypography.input(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                onValueChange = { onIntent(ResetPasswordIntent.EmailChanged(it)) },
                enabled = true,
                isError = uiState.errorMessage != null,
                hint = uiState.errorMessage,
            )
        }
        // The indicator is composed after the column inside the Scaffold body, so it is drawn on
        // top of the form while isLoading is true.
        if (uiState.isLoading) {
            LoadingIndicator()
        }
        // The dialog is always composed. Visibility comes from showSuccess (set with the answer's message), so SimpleAlertDialog
        // decides whether anything is drawn.
        SuccessDialog(
            uiState.showSuccess,
            uiState.successMessage,
            { onIntent(ResetPasswordIntent.Back) },
            onTrackAnalyticEvent,
        )
    }
}

/**
 * Shows the reset-success alert and reports it to analytics. The title comes from the caller's
 * message, and the body is a fixed header string. The single OK button and the dismiss request
 * both end in onEvent.
 */
@Composable
fun SuccessDialog(
    showSuccess: Boolean,
    title: String?,
    onEvent: () -> Unit,
    onTrackAnalyticEvent: (ResetPasswordMvi.AnalyticEvent) -> Unit,
) {
    val message: String = stringResource(Strings.resetPasswordSuccessHeader)
    // A null title falls back to the default text. For example, when successMessage is null, the
    // dialog shows resetPasswordSuccessDefaultText as its title and resetPasswordSuccessHeader as
    // its body.
    val dialogTitle: String = title ?: stringResource(Strings.resetPasswordSuccessDefaultText)
    // The effect restarts only when showSuccess changes and logs only when the new value is true.
    // Recomposing while the dialog is shown does not log again, but a false to true to false to
    // true sequence logs twice.
    LaunchedEffect(showSuccess) {
        if (showSuccess) {
            onTrackAnalyticEvent(
                ResetPasswordMvi.AnalyticEvent.SuccessDialogShown(
                    title = dialogTitle,
                    message = message,
                ),
            )
        }
    }
    val buttonTitle: String = stringResource(Strings.ok)
    SimpleAlertDialog(
        showSuccess,
        dialogTitle,
        message,
        primaryCta = DialogButton(buttonTitle, null) {
            // OK logs its click and then calls onEvent. Dismissing the dialog calls onEvent
            // without logging anything.
            onTrackAnalyticEvent(ResetPasswordMvi.AnalyticEvent.SuccessDialogButtonClick(buttonTitle))
            onEvent()
        },
        onDismissRequest = onEvent,
    )
}
