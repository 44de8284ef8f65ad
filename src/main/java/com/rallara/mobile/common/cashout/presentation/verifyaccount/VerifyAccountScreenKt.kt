/*
 * Builds the verify-account screen. VerifyAccScreen collects the view model's state flow and
 * remembers a hidden bottom sheet and a coroutine scope. It places VerifyAccountContent inside
 * VerifyAccountBottomSheet, where confirming sends SubmitEmail with the state's email and then
 * hides the sheet, and dismissing only hides it. VerifyAccountScaffold shows either error content
 * or EmailSection, lays a loading indicator over them and always composes the success dialog.
 * EmailSection renders the email message and a button that reports its own label upward.
 */
package com.rallara.mobile.common.cashout.presentation.verifyaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.verifyaccount.components.VerifyScreenSuccessDialog
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.error.presentation.ErrorAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountError
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountIntent
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import kotlinx.coroutines.launch
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideSpacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.cashout.presentation.verifyaccount.components.VerifyAccountBottomSheet

/**
 * The model defaults to one obtained from injectViewModel with this component context, so callers
 * pass it only to supply a different instance.
 */
@Suppress("ktlint:standard:multiline-expression-wrapping")
@Composable
internal fun VerifyAccScreen(
    componentContext: ComponentContext,
    navigator: CashoutRootComponentModel,
    cashOutDestinationUuid: String,
    model: VerifyAccountViewModel = injectViewModel<VerifyAccountViewModel, VerifyAccountScope>(componentContext),
) {
    // Coroutines for sheet show and hide run in this scope, which is cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Hidden and keeps its state across recompositions; only onCtaClick opens it.
    val sheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)

    // This same State object is handed to VerifyAccountContent, so lambdas there can read the
    // newest value at tap time.
    val uiState = model.stateFlow.collectAsState()

    // A null email becomes an empty string for the sheet. The scaffold instead gets the nullable
    // email and skips EmailSection while it is null.
    val email: String = uiState.value.email.orEmpty()

    val onSheetConfirm =
        { text: String ->
            coroutineScope.launch {
                // The email is submitted first so the view model requests the verification before
                // the sheet closes.
                model.onIntent(VerifyAccountIntent.SubmitEmail(text))
                // hide runs only after onIntent has returned, so the intent is sent before the
                // sheet starts closing.
                sheetState.hide()
            }
        }

    val onSheetDismiss =
        { text: String ->
            coroutineScope.launch {
                // Dismissal sends no intent, so the view model state is unchanged and the sheet
                // can be opened again.
                sheetState.hide()
            }
        }

    // Both callbacks capture email from this composition, so confirming submits the address the
    // sheet was last composed with.
    VerifyAccountBottomSheet(
        sheetState,
        email,
        { onSheetConfirm(email) },
        { onSheetDismiss(email) },
    ) {
        VerifyAccountContent(
            model = model,
            navigator = navigator,
            scope = coroutineScope,
            uiState = uiState,
            sheetState = sheetState,
            cashOutDestinationUuid = cashOutDestinationUuid,
        )
    }
}

/**
 * Every callback defaults to a no-op, so the scaffold can be composed from data alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VerifyAccountScaffold(
    email: String?,
    isLoading: Boolean,
    error: VerifyAccountError?,
    verificationRequested: Boolean = false,
    onBackClick: () -> Unit = {},
    onCtaClick: (String) -> Unit = {},
    onVerifyLaterClick: () -> Unit = {},
    onSuccessDialogDismiss: () -> Unit = {},
    onTryAgainClick: (VerifyAccountError) -> Unit = {},
) {
    // The top bar collapses as content scrolls up; the Scaffold modifier feeds scroll events to it
    // through nestedScrollConnection.
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(connection = scrollBehaviour.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = localizedString(Strings.verifyAccountTitle),
                scrollBehavior = scrollBehaviour,
                onBackClick = onBackClick,
            )
        },
        bottomBar = {
            // Hidden while an error is shown or while loading
            if (error == null && !isLoading) {
                // Verify later: VerifyAccountContent leaves the screen with it.
                PrimaryButton(
                    text = localizedString(Strings.verifyAccountBottomButton),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onVerifyLaterClick,
                )
            }
        },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        if (error != null) {
            // An error takes precedence over the email content. Try again hands back the same
            // error instance, which VerifyAccountContent turns into a TryAgain intent.
            ErrorContent(
                ErrorInfo.SOMETHING_WENT_WRONG,
                Modifier.fillMaxSize(),
                ErrorAction(
                    localizedString(Strings.tryAgain),
                    null,
                    { onTryAgainClick(error) },
                ),
                screenName = "VerifyAccount",
            )
        } else if (email != null) {
            // The scaffold's top and bottom padding keep the section clear of the top bar and the
            // verify-later button.
            EmailSection(
                email = email,
                onButtonClick = onCtaClick,
                modifier =
                    Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
            )
        }
        // This block sits outside the if/else and after it, so the indicator is drawn on top of
        // whichever content is showing.
        if (isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        }
    }
    // Composed outside the Scaffold on every recomposition, whatever the error or loading state.
    // It receives verificationRequested and the dismiss callback.
    VerifyScreenSuccessDialog(verificationRequested, onSuccessDialogDismiss)
}

@Composable
internal fun EmailSection(
    email: String,
    onButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // The three strings are resolved on each composition, but the title below only uses the two
    // message strings.
    val relayEmailText = localizedString(Strings.verifyAccountRelayEmailMessage)
    val emailPrefixText = localizedString(Strings.verifyAccountEmailMessage)
    val btnName = localizedString(Strings.verifyAccountButton)

    // The title is rebuilt only when email changes.
    val title: AnnotatedString =
        remember(email) {
            // Apple private relay addresses are not shown to the user
            if (email.endsWith("@privaterelay.appleid.com")) {
                // Relay addresses produce the relay message alone, with no address and no trailing
                // period.
                buildAnnotatedString {
                    append(relayEmailText)
                }
            } else {
                buildAnnotatedString {
                    append(emailPrefixText)
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(email)
                    }
                    append(".")
                }
            }
        }

    // The outer column fills its space and scrolls vertically, so long localized text stays
    // reachable above the button.
    Column(modifier = modifier.fillMaxSize().verticalScroll(state = scrollState)) {
        Spacer(Modifier.height(UpsideSpacing.large))
        // Horizontal padding applies only to the two texts; the spacers and the button sit outside
        // this inner column.
        Column(modifier = Modifier.padding(horizontal = UpsideSpacing.medium)) {
            Text(
                text = title,
                style = bodyTextStyle(),
            )
            Spacer(Modifier.height(UpsideSpacing.large))
            Text(
                text = localizedString(Strings.verifyAccountDescription),
                style = bodyTextStyle(),
            )
        }
        Spacer(Modifier.height(UpsideSpacing.large))
        // The button passes its own localized label to onButtonClick; VerifyAccountContent
        // forwards it to onCtaClick as ctaText.
        SecondaryButton(
            text = btnName,
            onClick = { onButtonClick(btnName) },
        )
    }
}
