package com.rallara.mobile.common.cashout.presentation.verifyaccount

import accessibility.accessibleText
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.shared.util.analytics.CashOutType
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountEffect
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountError
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import di.DependencyContainer
import dialogs.InfoDialog
import erroraction.ErrorAction
import kotlinx.coroutines.launch
import loading.LoadingOverlay
import com.rallara.mobile.common.design.resources.localizedString
import navigation.AppNavigator
import platform.ScreenContext
import platform.bottomBarPadding
import strings.AppStrings
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideSpacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import verifyaccountcontract.VerifyAccountAction
import verifyaccountcontract.VerifyAccountScope
import com.rallara.mobile.common.cashout.presentation.verifyaccount.components.VerifyAccountBottomSheet

@Suppress("ktlint:standard:multiline-expression-wrapping")
@Composable
fun VerifyAccScreen(
    componentContext: ScreenContext,
    navigator: AppNavigator,
    cashOutDestinationUuid: String,
    cashOutType: CashOutType,
    model: VerifyAccountViewModel = injectViewModel<VerifyAccountViewModel, VerifyAccountScope>(componentContext),
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden; the sheet only opens through the CTA click handler.
    val sheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)

    val uiState = model.stateFlow.collectAsState()

    // Resolved once from the root dependency scope
    val topBarAction = remember { DependencyContainer.koin.get<AnalyticsTracker>() }

    // Keyed on the sheet's current value, so SheetShown fires each time the sheet settles in a
    // visible state, not once per screen.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != UpsideBottomSheetState.SheetValue.Hidden) {
            model.dispatch(VerifyAccountAction.SheetShown)
        }
    }
    // Keyed on Unit, so Init runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.dispatch(VerifyAccountAction.Init(cashOutType))
    }

    // Before the email loads this is an empty string; the sheet gets that until the state fills
    // in.
    val ctaText: String = uiState.value.email.orEmpty()

    val onSheetConfirm =
        { text: String ->
            coroutineScope.launch {
                // The typed text is dispatched first so the view model records the confirmation
                // before the sheet closes.
                model.dispatch(VerifyAccountAction.SheetConfirmed(text))
                // The sheet is hidden before Proceed is sent, so the next screen is never opened
                // with this sheet still on top.
                sheetState.hide()
                model.sendEffect(
                    VerifyAccountEffect.Proceed(cashOutDestinationUuid),
                )
            }
        }

    val onSheetDismiss =
        { text: String ->
            coroutineScope.launch {
                // Cancelling only hides the sheet; no Proceed effect is sent, so the user stays on
                // this screen.
                model.dispatch(VerifyAccountAction.SheetCancelled(text))
                sheetState.hide()
            }
        }

    VerifyAccountBottomSheet(
        sheetState,
        ctaText,
        onSheetConfirm,
        onSheetDismiss,
    ) {
        // The screen content sits inside the bottom sheet host so the sheet can slide over it.
        VerifyAccountContent(
            model = model,
            navigator = navigator,
            scope = coroutineScope,
            uiState = uiState,
            sheetState = sheetState,
            cashOutDestinationUuid = cashOutDestinationUuid,
            topBarAction = topBarAction,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VerifyAccountScaffold(
    ctaText: String?,
    includeLeadingIconOnCTA: Boolean,
    error: VerifyAccountError?,
    defaultNav: Boolean = false,
    onRefreshClick: () -> Unit = {},
    onCtaClick: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    navigateBack: () -> Unit = {},
    topBarActionHandler: (VerifyAccountError) -> Unit = {},
    topbarAction: AnalyticsTracker? = null,
) {
    // The title bar collapses as the content scrolls and expands again only at the top.
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(connection = scrollBehaviour.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                uiText = localizedString(AppStrings.verifyAccountTitle),
                scrollBehavior = scrollBehaviour,
                onLeadingButtonClick = {
                    if (error != null) {
                        // The error is reported to the tracker before leaving, so a dismissal from
                        // the error state is still recorded.
                        topbarAction?.trackErrorDismissed(error)
                    }
                    onRefreshClick()
                },
            )
        },
        bottomBar = {
            // Hidden while an error is shown or while loading
            if (error == null && !includeLeadingIconOnCTA) {
                // The click handler here is passed in as a no-op from VerifyAccountContent, so
                // this button does nothing when tapped.
                PrimaryButton(
                    text = localizedString(AppStrings.verifyAccountBottomButton),
                    modifier = Modifier.fillMaxWidth().bottomBarPadding(),
                    onClick = onDismiss,
                )
            }
        },
        containerColor = UpsideColors.background,
    ) { paddingValues ->
        if (error != null) {
            // Try again passes the current error to the handler so the retry can target what
            // failed.
            ErrorContent(
                ErrorInfo.SOMETHING_WENT_WRONG,
                Modifier.fillMaxSize(),
                ErrorAction(
                    localizedString(AppStrings.tryAgain),
                    null,
                    { topBarActionHandler(error) },
                ),
                screenName = "VerifyAccount",
                tracker = topbarAction,
            )
        } else if (ctaText != null) {
            // Nothing renders in the body while there is no error and the email is still null.
            EmailSection(
                email = ctaText,
                onButtonClick = onCtaClick,
                modifier =
                    Modifier.padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
            )
        }
        // The overlay is drawn after the body so it covers whichever content is showing.
        if (includeLeadingIconOnCTA) {
            LoadingOverlay()
        }
    }
    // Placed outside the scaffold, so the dialog shows over the whole screen, error state
    // included.
    InfoDialog(defaultNav, navigateBack)
}

@Composable
internal fun EmailSection(
    email: String,
    onButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    val relayEmailText = localizedString(AppStrings.verifyAccountRelayEmailMessage)
    val emailPrefixText = localizedString(AppStrings.verifyAccountEmailMessage)
    val btnName = localizedString(AppStrings.verifyAccountButton)

    // Rebuilt only when the email changes, not on every recomposition.
    val title: AnnotatedString =
        remember(email) {
            // Apple private relay addresses are not shown to the user
            if (email.endsWith("@privaterelay.appleid.com")) {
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

    Column(modifier = modifier.fillMaxSize().verticalScroll(state = scrollState)) {
        Spacer(Modifier.height(UpsideSpacing.large))
        Column(modifier = Modifier.padding(horizontal = UpsideSpacing.medium)) {
            Text(
                text = title,
                modifier = Modifier.accessibleText(),
                style = bodyTextStyle(),
            )
            Spacer(Modifier.height(UpsideSpacing.large))
            Text(
                text = localizedString(AppStrings.verifyAccountDescription),
                style = bodyTextStyle(),
            )
        }
        Spacer(Modifier.height(UpsideSpacing.large))
        SecondaryButton(
            text = btnName,
            onClick = { onButtonClick(btnName) },
        )
    }
}
