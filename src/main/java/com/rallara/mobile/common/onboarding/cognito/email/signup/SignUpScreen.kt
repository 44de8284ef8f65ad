package com.rallara.mobile.common.onboarding.cognito.email.signup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import authshell.AuthRegistersShell

import authtext.authPromptText

import backhandler.BackPressHandler

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.onboarding.cognito.email.models.toDisplayMessage
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpMvi
import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.design.components.dialog.DialogButton
import dialogs.UpsideAlertDialog

import links.ExternalLinkHandler

import localization.resolveString

import navigation.AuthNavigator

import org.koin.core.context.GlobalContext

import signupstate.SignUpScope
import signupstate.SignUpUiState

import signupui.SignUpFields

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
    val state = model.viewState.collectAsState().value
    SignUpContent(
        uiState = state,
        onIntent = model::onIntent,
        onBackPress = {
            model.track(SignUpMvi.AnalyticEvent.BackClicked)
            navigator.pop()
        },
        onTrack = model::track,
        onNavigate = externalLinkHandler::openUrl,
    )
    // Close and ProceedToOnboarding arrive as one-off events rather than state, so they are
    // handled once and not replayed on recomposition.
    EventWatcher(event = model.events) { event ->
        when (event) {
            SignUpMvi.Event.Close -> navigator.pop()
            SignUpMvi.Event.ProceedToOnboarding -> navigator.openOnboarding()
        }
    }
    // Screen analytics are sent once, on first composition.
    LaunchedEffect(Unit) {
        model.track(SignUpMvi.AnalyticEvent.PageViewed)
        model.track(SignUpMvi.AnalyticEvent.FlowStarted)
    }
    // Mirrors onBackPress above; both must track before popping, or the event may be lost with the
    // screen.
    BackPressHandler(componentContext) {
        model.track(SignUpMvi.AnalyticEvent.BackClicked)
        navigator.pop()
    }
}

@Composable
fun SignUpContent(
    uiState: SignUpUiState,
    onIntent: (SignUpMvi.Intent) -> Unit,
    onBackPress: () -> Unit,
    onTrack: (SignUpMvi.AnalyticEvent) -> Unit,
    onNavigate: (String) -> Unit = { },
) {
    val title = resolveString(CcpaStrings.signUpTitle)
    val prompt = authPromptText(false)
    val buttonText = resolveString(CcpaStrings.signUpButton)

    AuthRegistersShell(
        uiState,
        title,
        prompt,
        buttonText,
        { intent: SignUpMvi.Intent ->
            if (intent is SignUpMvi.Intent.Back) {
                onBackPress()
            } else {
                onIntent(intent)
            }
        },
        { event: SignUpMvi.AnalyticEvent -> onTrack(event) },
    ) {
        Spacer(modifier = Modifier.height(Dimens.spacing2XL))
        SignUpFields(uiState)
        // Without a disclosure the spacer and legal links are omitted entirely.
        val disclosure = uiState.disclosure
        if (disclosure != null) {
            Spacer(modifier = Modifier.height(Dimens.spacing2XL))
            val disclosureText = resolveString(disclosure)
            val termsOfUse = resolveString(CcpaStrings.termsOfUse)
            val privacyPolicy = resolveString(CcpaStrings.privacyPolicy)
            val annotatedString = buildAnnotatedString {
                pushStyle(disclosureTextStyle().toSpanStyle())
                append(disclosureText)

                // indexOf returns -1 when the localized disclosure lacks the terms text; the span
                // range then starts at -1, so the resolved strings must contain each other
                // verbatim.
                val termsOfUseIndex = disclosureText.indexOf(termsOfUse)
                // The tag doubles as the annotation value and must match the branch in onClick
                // below; renaming one without the other makes the link inert.
                val termsOfUseTag = "terms_of_use"
                addStringAnnotation(
                    tag = termsOfUseTag,
                    annotation = termsOfUseTag,
                    start = termsOfUseIndex,
                    end = (termsOfUseIndex + termsOfUse.length)
                )
                addStyle(
                    style = disclosureTextStyle().toSpanStyle().copy(textDecoration = TextDecoration.Underline),
                    start = termsOfUseIndex,
                    end = (termsOfUseIndex + termsOfUse.length)
                )

                // Only the first occurrence of each phrase is linked and underlined.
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

            // A tap resolves to the annotation covering that character offset; taps outside both
            // phrases find no annotation and do nothing.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.testTag("disclosure_text"),
                style = disclosureTextStyle(),
                onClick = { offset ->
                    annotatedString.getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()?.let { span ->
                            when (span.tag) {
                                "terms_of_use" -> {
                                    onTrack(SignUpMvi.AnalyticEvent.TermsOfUseClicked)
                                    // Analytics are recorded before the link opens, so the click
                                    // is tracked even if opening the URL fails.
                                    onNavigate("https://legal.example/app-tsandcs-consumers")
                                }
                                "privacy_policy" -> {
                                    onTrack(SignUpMvi.AnalyticEvent.PrivacyPolicyClicked)
                                    onNavigate("https://legal.example/app-privacy-policy")
                                }
                            }
                        }
                },
            )
        }
    }

    // The error dialog is shown exactly while an error is in state; confirming or dismissing sends
    // ClearError, which hides it.
    val error = uiState.error
    // An empty message only occurs while the dialog is hidden.
    val message = error?.toDisplayMessage() ?: ""
    SubmitButton(
        enabled = error != null,
        text = message,
        onClick = {
            onIntent(SignUpMvi.Intent.ClearError)
        },
    )
}

/**
 * Despite the name, this renders the error alert dialog, not a button; confirm and dismiss share
 * one handler.
 */
@Composable
fun SubmitButton(
    enabled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    UpsideAlertDialog(
        isVisible = enabled,
        title = resolveString(CcpaStrings.errorTitle),
        message = text,
        confirmButton = DialogButton(resolveString(CcpaStrings.ok), null, onClick),
        onDismissRequest = onClick,
    )
}
