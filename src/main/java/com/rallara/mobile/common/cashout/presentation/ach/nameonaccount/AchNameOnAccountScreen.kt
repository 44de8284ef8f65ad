/*
 * Collects a first and last name for a bank account during cashout, tying a view model to
 * stateless Compose content. AchNameOnAccountScreen gets an injected view model, collects its
 * state and hands the state, the event flow and callbacks to AchNameOnAccountScreenContent. Text
 * edits and Continue clicks go back to the view model as intents, and analytics events go to
 * trackAnalytics. One-off events come back through EventHandler: AccountAdded opens the amount
 * step with the account id, and any other event shows a generic error snackbar.
 */
package com.rallara.mobile.common.cashout.presentation.ach.nameonaccount

import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponentModel
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountAnalyticsEvent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountUiState
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountEvent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountViewModel
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.loading.LoadingIndicator
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.FieldSpacing
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import com.rallara.mobile.common.design.theme.SecondaryTextColor
import com.rallara.mobile.common.design.theme.TitleBottomSpacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.components.NameInputField

import org.koin.core.context.GlobalContext

import com.rallara.consumer.android.R

import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker

/**
 * The view model defaults to one injected for AchNameOnAccountScope with componentContext and
 * achAccountData as inputs; a caller that passes androidViewModel skips that injection.
 */
@Composable
internal fun AchNameOnAccountScreen(
    componentContext: ComponentContext,
    achAccountData: AchAccountData,
    navigator: CashoutRootComponentModel,
    androidViewModel: AchNameOnAccountViewModel =
        injectViewModel<AchNameOnAccountViewModel, AchNameOnAccountScope>(componentContext, achAccountData),
) {
    val viewModel: AchNameOnAccountViewModel = androidViewModel

    // collectAsState turns the state flow into Compose state, so each new state the view model
    // emits recomposes this screen with the latest uiState.value.
    val uiState = viewModel.stateFlow.collectAsState()

    // Every callback is a lambda or bound reference, so the content composable never touches the
    // view model or navigator directly and can be driven with plain values.
    AchNameOnAccountScreenContent(
        uiState = uiState.value,
        events = viewModel.event,
        onBackPress = navigator::onBackPress,
        // The added account is a linked bank account: its amount is next.
        onAccountAddSuccess = { navigator.openCashoutAmount(CashoutDestination.Ach(it)) },
        onIntent = viewModel::onIntent,
        onScreenAnalytics = { viewModel.trackAnalytics(it) },
    )
}

/**
 * The analyticsTracker default is looked up in the global Koin context inside remember, so the
 * lookup runs once while the content stays in composition, not on each recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AchNameOnAccountScreenContent(
    uiState: AchNameOnAccountUiState,
    events: Flow<AchNameOnAccountEvent>,
    onBackPress: () -> Unit,
    onAccountAddSuccess: (String) -> Unit,
    onIntent: (AchNameOnAccountIntent) -> Unit,
    onScreenAnalytics: (AchNameOnAccountAnalyticsEvent) -> Unit,
    analyticsTracker: SnackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() },
) {
    // The same remembered host is passed to UpsideSnackbarHost and to EventHandler; if each used
    // its own instance, error snackbars would be sent to a host that is not on screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // This behavior collapses the top bar as the content scrolls; it only sees scrolls because its
    // nestedScrollConnection is attached to the Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val scrollState = rememberScrollState()

    // Keyed on Unit, this effect runs once each time the content enters composition, so
    // ScreenViewed is not sent again on every recomposition.
    LaunchedEffect(Unit) {
        onScreenAnalytics.invoke(AchNameOnAccountAnalyticsEvent.ScreenViewed)
    }

    LaunchedEffect(uiState.isContinueEnabled) {
        uiState.isContinueEnabled
    }

    // Continue is enabled only when isContinueEnabled is true and isLoading is false; for example,
    // a valid form with a request loading gives true && false, which disables it. Back clicks send
    // BackClicked before onBackPress runs.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(R.string.ach_name_on_account_title),
                scrollBehavior = scrollBehavior,
                onBackClick = {
                    onScreenAnalytics(AchNameOnAccountAnalyticsEvent.BackClicked)
                    onBackPress()
                },
            )
        },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.continue_button),
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.horizontalPadding,
                        end = Dimens.horizontalPadding,
                        bottom = Dimens.bottomBarBottomPadding,
                    )
                    .navigationBarsPadding()
                    .testTag("CashoutScreen.ACH.CTA"),
                enabled = uiState.isContinueEnabled && !uiState.isLoading,
                onClick = {
                    onScreenAnalytics(AchNameOnAccountAnalyticsEvent.ContinueClicked)
                    onIntent(AchNameOnAccountIntent.ContinueClicked)
                },
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                snackbarHostState = snackbarHostState,
                analyticsTracker = analyticsTracker,
            )
        },
        containerColor = ScreenBackgroundColor,
        content = { paddingValues ->
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        start = Dimens.horizontalPadding,
                        end = Dimens.horizontalPadding,
                        top = paddingValues.calculateTopPadding() + Dimens.contentTopPadding,
                        bottom = paddingValues.calculateBottomPadding(),
                    ).verticalScroll(scrollState),
            ) {
                // The Column's top padding is the Scaffold's top inset plus
                // Dimens.contentTopPadding. Because padding comes before verticalScroll in the
                // modifier chain, the padding stays fixed and only the title and fields scroll.
                ScreenTitle()

                Spacer(modifier = Modifier.height(TitleBottomSpacing))
                // The field shows uiState.firstName, so typed text appears only after
                // FirstNameChanged reaches the view model and it emits a state holding the new
                // value.
                NameInputField(
                    label = stringResource(R.string.first_name_label),
                    value = uiState.firstName,
                    onValueChange = { onIntent(AchNameOnAccountIntent.FirstNameChanged(it)) },
                    onReceiveFocus = { onScreenAnalytics(AchNameOnAccountAnalyticsEvent.FirstNameFocused) },
                    modifier = Modifier.testTag("CashoutScreen.ACH.FirstNameInput"),
                )

                Spacer(modifier = Modifier.height(FieldSpacing))
                // The last name field follows the same pattern: LastNameChanged goes to the view
                // model, and focus sends LastNameFocused to analytics.
                NameInputField(
                    label = stringResource(R.string.last_name_label),
                    value = uiState.lastName,
                    onValueChange = { onIntent(AchNameOnAccountIntent.LastNameChanged(it)) },
                    onReceiveFocus = { onScreenAnalytics(AchNameOnAccountAnalyticsEvent.LastNameFocused) },
                    modifier = Modifier.testTag("CashoutScreen.ACH.LastNameInput"),
                )
            }

            // Loading overlay is drawn on top of the form
            if (uiState.isLoading) {
                LoadingIndicator()
            }
        },
    )

    // EventHandler is called outside the Scaffold, so events are watched for as long as this
    // content is composed, whatever the form is showing.
    EventHandler(
        events = events,
        snackbarHostState = snackbarHostState,
        onEvent = onAccountAddSuccess,
    )
}

/**
 * Each event is routed by type: AccountAdded passes its accountId to onEvent, which leads to
 * navigation, and every other event shows one generic error message.
 */
@Composable
fun EventHandler(
    events: Flow<AchNameOnAccountEvent>,
    snackbarHostState: SnackbarHostState,
    onEvent: (String) -> Unit,
) {
    // The scope is tied to this composable's place in composition. showSnackbar suspends until the
    // snackbar is dismissed, so it is launched in this scope and is cancelled if the handler
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The message is resolved here because stringResource is composable and cannot be called
    // inside the event callback.
    val uiEvent = stringResource(R.string.generic_error_message)

    // The else branch means any event type other than AccountAdded, including one added later,
    // shows the same generic error without needing a change here.
    EventWatcher(events) { event ->
        when (event) {
            is AchNameOnAccountEvent.AccountAdded -> onEvent(event.accountId)
            else -> coroutineScope.launch {
                snackbarHostState.showSnackbar(uiEvent)
            }
        }
    }
}

/**
 * Shows the description under the top bar in the secondary text color. The modifier parameter lets
 * a caller adjust layout, though this file uses only the default.
 */
@Composable
fun ScreenTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.ach_name_on_account_description),
        color = SecondaryTextColor,
        style = bodyTextStyle(),
    )
}
