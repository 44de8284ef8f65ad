/*
 * Shows a screen built from view-model state: a message and a button label formatted with the
 * state's email, a tappable link line above the button, a loading overlay and an error dialog.
 * AccountExistsScreen collects the view model's state and resolves the strings, then hands
 * everything to the stateless AccountExistsContent. Content turns each click into an analytics
 * event followed by an intent sent back to the model. Events the model emits go to the navigator
 * through EventWatcher. On first composition the screen view is tracked once, and only then is
 * ScreenOpened sent.
 */
package com.rallara.mobile.common.onboarding.cognito.email.accountexists.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsArgs
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsIntent
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.AccountExistsNavigator
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsMvi
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsScope
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsState
import com.rallara.mobile.common.onboarding.cognito.email.accountexists.viewmodel.AccountExistsViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.shared.util.analytics.AuthMethod
import com.rallara.mobile.shared.util.analytics.Authenticator
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.ThemeColors
import com.rallara.mobile.common.design.theme.bodyTextStyle

@Composable
fun AccountExistsScreen(
    componentContext: ComponentContext,
    args: AccountExistsArgs,
    navigator: AccountExistsNavigator,
    model: AccountExistsViewModel =
        injectViewModel<AccountExistsViewModel, AccountExistsScope>(componentContext, args),
) {
    // Each new state emission recomposes this function, so the strings below are formatted again
    // with the current email.
    val state by model.stateFlow.collectAsState()
    val title = stringResource(CcpaStrings.accountExistsTitle)
    val buttonText = stringResource(CcpaStrings.accountExistsButton, state.email)
    val message = stringResource(CcpaStrings.accountExistsMessage, state.email)
    // Read at composition time; the LaunchedEffect below captures only the value from the first
    // composition.
    val authMethod = state.authMethod

    AccountExistsContent(
        state = state,
        authMethod = authMethod,
        title = title,
        buttonText = buttonText,
        message = message,
        onIntent = model::onIntent,
        onNavigateBack = {
            model.onIntent(AccountExistsIntent.BackClicked)
            navigator.navigateBack()
        },
        onTrackEvent = model::track,
    )

    // Every event the model emits is passed unchanged to the navigator, which decides where to go.
    EventWatcher(model.event) { event -> navigator.handleEvent(event) }

    // Reports the screen view once, then notifies the view model
    LaunchedEffect(Unit) {
        // The Unit key makes this run once per entry into composition, not on each recomposition.
        // The title, message and auth method reported are therefore the ones resolved first, even
        // if state changes later.
        model.track(
            AccountExistsMvi.AnalyticsEvent.ScreenViewed(
                AuthMethod.Upside,
                authMethod,
                Authenticator.Cognito,
                title,
                message,
            ),
        )
        // Sent after the screen-view event has been handed to track, so the model's handling of
        // ScreenOpened follows the tracking call.
        model.onIntent(AccountExistsIntent.ScreenOpened)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountExistsContent(
    state: AccountExistsState,
    authMethod: AuthMethod,
    title: String,
    buttonText: String,
    message: String,
    onIntent: (AccountExistsIntent) -> Unit,
    onNavigateBack: () -> Unit,
    onTrackEvent: (AccountExistsMvi.AnalyticsEvent) -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Only the plain characters of the styled link line are kept, with no span styles. This is the
    // text reported with LinkClicked.
    val linkText = buildStyledText().text
    val modifier = Modifier.fillMaxSize().statusBarsPadding()

    Scaffold(
        modifier = modifier,
        topBar = {
            UpsideTopAppBar(
                title = title,
                scrollBehavior = scrollBehavior,
                onBackClick = onNavigateBack,
            )
        },
        bottomBar = {
            AccountExistsMessage(
                buttonText,
                {
                    // Analytics is recorded before the intent, so tracking happens even if the
                    // intent moves the screen away.
                    onTrackEvent(AccountExistsMvi.AnalyticsEvent.ButtonClicked(authMethod))
                    onIntent(AccountExistsIntent.ButtonClicked)
                },
                {
                    onTrackEvent(AccountExistsMvi.AnalyticsEvent.LinkClicked(authMethod, linkText))
                    onIntent(AccountExistsIntent.LinkClicked)
                },
            )
        },
    ) { paddingValues ->
        Box {
            // The Scaffold's top and bottom padding is applied inside the scroll, so the message
            // can scroll but never sits under the top bar or the bottom actions.
            Column(
                modifier =
                Modifier.fillMaxSize()
                    .background(color = ThemeColors.background, shape = RectangleShape)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Dimensions.horizontalPadding,
                        top = paddingValues.calculateTopPadding(),
                        end = Dimensions.horizontalPadding,
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
            ) {
                Spacer(Modifier.height(Dimensions.contentTopSpacing))
                Text(
                    text = message,
                    style = bodyTextStyle(),
                )
            }

            // Declared after the Column inside the same Box, so the indicator is drawn over the
            // content while loading.
            if (state.isLoading) {
                LoadingIndicator()
            }
        }
    }

    // Sits outside the Scaffold and is driven only by state.isError. Confirming sends
    // ErrorDialogConfirmed, while dismissing by any other means sends ErrorDialogDismissed, so the
    // model can tell them apart.
    SimpleAlertDialog(
        visible = state.isError,
        title = stringResource(CcpaStrings.errorDialogTitle),
        message = state.errorMessage,
        primaryCta = DialogButton(
            stringResource(CcpaStrings.errorDialogButton),
            null,
            { onIntent(AccountExistsIntent.ErrorDialogConfirmed) },
        ),
        onDismissRequest = { onIntent(AccountExistsIntent.ErrorDialogDismissed) },
    )
}

/**
 * Builds one line in which the prefix and a following space use the body style and the link text
 * uses the link colour. For example, prefix "Already" and link "Sign in" give "Already Sign in",
 * with only "Sign in" coloured.
 */
@Composable
fun buildStyledText(): AnnotatedString {
    val plainStyle = bodyTextStyle()
    val linkStyle = bodyTextStyle().copy(color = TextColors.Link)

    val stringOne = stringResource(CcpaStrings.linkPrefix)
    val stringTwo = stringResource(CcpaStrings.linkText)

    // remember has no keys, so each call site builds the string once and keeps the first resolved
    // text and styles across recompositions.
    return remember {
        AnnotatedString.Builder().apply {
            pushStyle(plainStyle.toSpanStyle())
            append(stringOne)
            append(" ")
            // The link style is pushed without popping the plain style first, so it applies from
            // here to the end of the text.
            pushStyle(linkStyle.toSpanStyle())
            append(stringTwo)
        }.toAnnotatedString()
    }
}

/**
 * Lays out the bottom actions: the styled link line, then a full-width button whose label is the
 * message parameter.
 */
@Composable
fun AccountExistsMessage(
    message: String,
    onClick: () -> Unit,
    onLearMoreClick: () -> Unit,
) {
    // The padding comes before the background in the chain, so the background covers only the
    // inner area. imePadding lifts the actions above the on-screen keyboard.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(
                horizontal = Dimensions.horizontalPadding,
                vertical = Dimensions.actionsVerticalPadding,
            )
            .imePadding()
            .background(color = ThemeColors.background, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Link shown above the button
        ClickableText(
            modifier =
            Modifier.padding(bottom = Dimensions.linkBottomPadding)
                .align(Alignment.CenterHorizontally),
            text = buildStyledText(),
            onClick = { onLearMoreClick() },
        )

        // The message passed in is used as the button label; the caller supplies the formatted
        // button text here.
        PrimaryButton(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}
