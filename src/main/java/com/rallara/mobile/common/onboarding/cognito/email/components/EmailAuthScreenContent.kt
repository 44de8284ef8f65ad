/*
 * Renders a stateless email-and-password form inside a Scaffold, with a collapsing top bar above
 * it and a call-to-action bar below it. Field values, password visibility and loading all come
 * from EmailAuthUiState. Each user action goes out as an EmailAuthEvent through onEvent, so the
 * caller owns every state change and passes back a new uiState. The title, both call-to-action
 * texts and a slot under the password field are supplied by the caller, so different email flows
 * can share this layout. A loading indicator is drawn over the form while uiState.isLoading is
 * true.
 */
package com.rallara.mobile.common.onboarding.cognito.email.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.textfield.InputField
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.modifiers.testId

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.IconSizes
import com.rallara.mobile.common.design.theme.Spacing

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings

/**
 * The opt-in is required because TopAppBarDefaults.exitUntilCollapsedScrollBehavior is an
 * experimental Material3 API. onEvent defaults to a no-op, so a caller that leaves it out gets a
 * screen where back, submit, typing and the toggle all do nothing. belowPasswordContent defaults
 * to an empty slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailAuthScreenContent(
    uiState: EmailAuthUiState,
    mainCTA: String,
    secondaryCTA: AnnotatedString,
    screenTitle: String,
    onEvent: (EmailAuthEvent) -> Unit = {},
    belowPasswordContent: @Composable () -> Unit = {}
) {
    // The same behavior object goes to both the Scaffold's nestedScroll and the top bar. Scroll
    // deltas from the column therefore reach the bar, which collapses as the form scrolls up and
    // expands again only once the content is back at its top.
    val topBarScrollState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // systemBarsPadding insets the whole scaffold, including both bars, away from the status and
    // navigation bars.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
            .nestedScroll(topBarScrollState.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = screenTitle,
                scrollBehavior = topBarScrollState,
                onBackClick = { onEvent.invoke(EmailAuthEvent.NavigateBack) }
            )
        },
        bottomBar = {
            EmailAuthScreenBottomBar(
                cta = mainCTA,
                onClick = {
                    onEvent.invoke(EmailAuthEvent.SubmitCta)
                },
            )
        }
    ) { paddingValues ->
        Box {
            // The modifier order matters here. The Scaffold's paddingValues are applied after
            // verticalScroll, so they become padding inside the scrolled content. This keeps the
            // first and last items clear of the top and bottom bars, while the background still
            // fills the full area behind them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Spacing.contentHorizontal,
                        top = paddingValues.calculateTopPadding(),
                        end = Spacing.contentHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The email field shows uiState.email and reports each edit as EmailChanged. The
                // text on screen therefore follows whatever the caller stores, not the raw
                // keystrokes.
                InputField(
                    value = uiState.email,
                    onValueChange = { value ->
                        onEvent(EmailAuthEvent.EmailChanged(value))
                    },
                    label = stringResource(Strings.emailLabel),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testId("email_input"),
                    inputStyle = AppTypography.input,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                )

                // Spacing.fieldGap is reused below as the bottom padding of the secondary call to
                // action, which keeps the vertical gaps consistent.
                Spacer(modifier = Modifier.height(Spacing.fieldGap))

                // The password field uses the same controlled pattern as the email field. Its
                // value comes only from uiState.password, and each edit is sent as a
                // PasswordChanged event.
                InputField(
                    value = uiState.password,
                    onValueChange = { value ->
                        onEvent(EmailAuthEvent.PasswordChanged(value))
                    },
                    label = stringResource(Strings.passwordLabel),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testId("password_input"),
                    inputStyle = AppTypography.input,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Go
                    ),
                    singleLine = true,
                    visualTransformation = if (uiState.isPasswordVisible) {
                        // When isPasswordVisible is true, the field shows the plain text.
                        VisualTransformation.None
                    } else {
                        // Otherwise each character is masked. The stored value in uiState stays
                        // unmasked either way.
                        PasswordVisualTransformation()
                    },
                    trailingIconContent = {
                        IconButton(
                            onClick = {
                                onEvent(EmailAuthEvent.TogglePasswordVisibility)
                            },
                            modifier = Modifier.testId("password_visibility_toggle")
                        ) {
                            // The icon is chosen from the same isPasswordVisible flag as the
                            // transformation, so the icon and the masking always change together
                            // after the caller flips the flag.
                            Icon(
                                painter = if (uiState.isPasswordVisible) {
                                    painterResource(id = IconResources.passwordShownIcon)
                                } else {
                                    painterResource(id = IconResources.passwordHiddenIcon)
                                },
                                contentDescription = stringResource(Strings.passwordVisibilityToggle),
                                modifier = Modifier.size(IconSizes.regular)
                            )
                        }
                    }
                )

                // The caller's slot is placed directly under the password field with no spacer, so
                // any spacing must come from the slot itself.
                belowPasswordContent()

                Spacer(modifier = Modifier.weight(1f))

                // ClickableText passes the tapped character offset to onClick, and this code
                // ignores it. A tap anywhere on secondaryCTA, whichever span it lands on, sends
                // the same SecondaryCTAButtonClick event.
                ClickableText(
                    text = secondaryCTA,
                    modifier = Modifier
                        .testId("secondary_cta")
                        .padding(
                            bottom = Spacing.fieldGap
                        )
                        .align(Alignment.CenterHorizontally),
                    onClick = {
                        onEvent.invoke(EmailAuthEvent.SecondaryCTAButtonClick)
                    }
                )

            }

            // The Box draws later children on top of earlier ones. While loading, the indicator is
            // therefore layered over the form, and the form stays composed underneath it.
            if (uiState.isLoading) {
                LoadingIndicator()
            }
        }
    }
}
