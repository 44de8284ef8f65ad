/*
 * Builds the email sign-up screen on top of the shared email-auth form, wiring the form to the
 * sign-up view model, navigator and analytics. SignUpRoute collects the view model's state and
 * passes it to SignUpContent, which turns form events into SignUpIntent values and keeps password
 * visibility as local state. One-off SignUpEvent values from the view model drive navigation,
 * while back presses are tracked before popping. When the state carries disclosure text, tappable
 * terms and privacy spans are drawn under the password rules, and any state error is shown in an
 * alert dialog.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signup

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthEvent
import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthScreenContent
import com.rallara.mobile.common.onboarding.cognito.email.components.EmailAuthUiState
import com.rallara.mobile.common.onboarding.cognito.email.components.footerText
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.onboarding.cognito.email.models.toDisplayMessage
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpAnalyticEvent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpEvent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpIntent
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog

import com.rallara.mobile.util.browser.ExternalLinkHandler

import dev.icerock.moko.resources.compose.stringResource

import org.koin.core.context.GlobalContext

import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpScope
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpState

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.disclosureTextStyle

@Composable
fun SignUpRoute(
    componentContext: ComponentContext,
    navigator: AuthNavigator,
    externalLinkHandler: ExternalLinkHandler = GlobalContext.get().get(),
    model: SignUpViewModel = injectViewModel<SignUpViewModel, SignUpScope>(componentContext),
) {
    // Reading value here subscribes to the flow, so each new state recomposes SignUpContent with
    // it.
    val state = model.stateFlow.collectAsState().value
    // SignUpContent reaches the view model, navigator and link handler only through these lambdas.
    SignUpContent(
        uiState = state,
        onIntent = model::onIntent,
        onBackPress = {
            model.trackAnalyticsEvent(SignUpAnalyticEvent.BackClicked)
            navigator.pop()
        },
        onTrack = model::trackAnalyticsEvent,
        onNavigate = externalLinkHandler::openUrl,
    )
    // Navigation comes from one-off events, not from state, so each event moves the navigator
    // once; the when must cover every SignUpEvent case.
    EventWatcher(events = model.event) { event ->
        when (event) {
            SignUpEvent.Navigate -> navigator.openSignIn()
            SignUpEvent.SignedUp -> navigator.openOnboarding()
            is SignUpEvent.AccountExists -> navigator.openAccountExists(event.code)
        }
    }
    // Screen analytics are sent once, on first composition.
    LaunchedEffect(Unit) {
        // PageViewed is sent before FlowStarted, in this fixed order.
        model.trackAnalyticsEvent(SignUpAnalyticEvent.PageViewed)
        model.trackAnalyticsEvent(SignUpAnalyticEvent.FlowStarted)
    }
    // System back follows the same steps as onBackPress: track BackClicked first, then pop.
    BackHandlerEffect(componentContext) {
        model.trackAnalyticsEvent(SignUpAnalyticEvent.BackClicked)
        navigator.pop()
    }
}

@Composable
fun SignUpContent(
    uiState: SignUpState,
    onIntent: (SignUpIntent) -> Unit,
    onBackPress: () -> Unit,
    onTrack: (SignUpAnalyticEvent) -> Unit,
    onNavigate: (String) -> Unit = { },
) {
    val title = stringResource(CcpaStrings.signUpTitle)
    val prompt = footerText(false)
    val buttonText = stringResource(CcpaStrings.signUpButton)

    // Whether the password shows is the form's own state; the view model does not hold it.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Arguments are positional: form state, button label, footer prompt, title, then the event
    // handler; the trailing block adds content under the form.
    EmailAuthScreenContent(
        EmailAuthUiState(uiState.email, uiState.password, isPasswordVisible, uiState.isLoading),
        buttonText,
        prompt,
        title,
        { event ->
            when (event) {
                EmailAuthEvent.NavigateBack -> onBackPress()
                EmailAuthEvent.SubmitCta -> onIntent(SignUpIntent.Submit)
                // The link under the form leads to sign-in.
                EmailAuthEvent.SecondaryCTAButtonClick -> onIntent(SignUpIntent.NavigateIntent)
                // Flips the local flag only; no intent goes to the view model.
                EmailAuthEvent.TogglePasswordVisibility -> isPasswordVisible = !isPasswordVisible
                is EmailAuthEvent.EmailChanged -> onIntent(SignUpIntent.EmailChangedIntent(event.value))
                is EmailAuthEvent.PasswordChanged -> onIntent(SignUpIntent.PasswordChangedIntent(event.value))
            }
        },
    ) {
        Spacer(modifier = Modifier.height(Dimens.spacing2XL))
        // Password rules always show; the disclosure below is optional.
        PasswordRules(uiState)
        val disclosure = uiState.supplementingText
        // With no supplementingText, nothing after the password rules is drawn.
        if (disclosure != null) {
            Spacer(modifier = Modifier.height(Dimens.spacing2XL))
            val disclosureText = stringResource(disclosure)
            val termsOfUse = stringResource(CcpaStrings.termsOfUse)
            val privacyPolicy = stringResource(CcpaStrings.privacyPolicy)
            val annotatedString = buildAnnotatedString {
                // The style is pushed and never popped, so it covers all of the appended text.
                pushStyle(disclosureTextStyle().toSpanStyle())
                append(disclosureText)

                // indexOf finds the first match, e.g. "By signing up you accept Terms of Use" with
                // "Terms of Use" gives 25, so both the tag and the underline span 25 to 37.
                val termsOfUseIndex = disclosureText.indexOf(termsOfUse)
                val termsOfUseTag = "terms_of_use"
                addStringAnnotation(
                    tag = termsOfUseTag,
                    annotation = termsOfUseTag,
                    start = termsOfUseIndex,
                    end = (termsOfUseIndex + termsOfUse.length)
                )
                // The underline uses the same range as the annotation, so the underlined words are
                // the tappable ones.
                addStyle(
                    style = disclosureTextStyle().toSpanStyle().copy(textDecoration = TextDecoration.Underline),
                    start = termsOfUseIndex,
                    end = (termsOfUseIndex + termsOfUse.length)
                )

                // Found the same way as the terms range, using the first match of the
                // privacy-policy text.
                val privacyPolicyIndex = disclosureText.indexOf(privacyPolicy)
                val privacyPolicyTag = "privacy_policy"
                addStringAnnotation(
                    tag = privacyPolicyTag,
                    annotation = privacyPolicyTag,
                    start = privacyPolicyIndex,
                    end = privacyPolicyIndex + privacyPolicy.length
                )
                addStyle(
                    style = disclosureTextStyle().toSpanStyle().copy(textDecoration = TextDecoration.Underline),
                    start = privacyPolicyIndex,
                    end = (privacyPolicyIndex + privacyPolicy.length)
                )
            }

            // onClick gives a character offset; the annotations covering that offset pick the
            // link, and a tap outside both spans does nothing.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.testTag("disclosure_text"),
                style = disclosureTextStyle(),
                onClick = { offset ->
                    annotatedString.getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()?.let { span ->
                            when (span.tag) {
                                "terms_of_use" -> {
                                    // The click is tracked before the link opens.
                                    onTrack(SignUpAnalyticEvent.TermsOfUseClicked)
                                    onNavigate("https://legal.example/app-tsandcs-consumers")
                                }
                                "privacy_policy" -> {
                                    onTrack(SignUpAnalyticEvent.PrivacyPolicyClicked)
                                    onNavigate("https://legal.example/app-privacy-policy")
                                }
                            }
                        }
                },
            )
        }
    }

    val error = uiState.error
    // With no error the message is empty, and the dialog below is hidden.
    val message = error?.toDisplayMessage() ?: ""
    // Visibility follows the error alone, so the dialog stays up until the view model's state no
    // longer holds an error; dismissing only sends ClearErrorIntent.
    SignUpErrorDialog(
        visible = error != null,
        message = message,
        onDismiss = {
            onIntent(SignUpIntent.ClearErrorIntent)
        },
    )
}

/**
 * Renders the error alert dialog; confirm and dismiss share one handler.
 */
@Composable
fun SignUpErrorDialog(
    visible: Boolean,
    message: String,
    onDismiss: () -> Unit,
) {
    // Title and button label come from string resources; the caller decides when the dialog shows.
    SimpleAlertDialog(
        visible = visible,
        title = stringResource(CcpaStrings.errorTitle),
        message = message,
        primaryCta = DialogButton(stringResource(CcpaStrings.ok), null, onDismiss),
        onDismissRequest = onDismiss,
    )
}
