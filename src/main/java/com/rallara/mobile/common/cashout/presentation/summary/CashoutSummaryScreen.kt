package com.rallara.mobile.common.cashout.presentation.summary

import analytics.SnackbarAnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import card.CashoutSummaryCard
import cashout.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryMvi
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.design.components.snackbar.SnackbarAnalytics
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.cashout.presentation.summary.components.CashoutSummaryBottomBar
import components.CashoutSummaryDetails
import components.CashoutSummaryNotice
import com.arkivanov.decompose.ComponentContext
import context.bottomBarPadding
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import error.ErrorAction
import format.formatAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import model.Navigation
import navigation.BottomSheetScenario
import org.koin.mp.KoinPlatform
import state.CashoutSummaryScope
import state.CashoutSummaryUiState
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import tracking.CashoutAnalytics
import visuals.UiEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CashoutSummaryContent(
    destination: CashoutDestination,
    uiState: CashoutSummaryUiState,
    snackbarHostState: SnackbarHostState,
    onIntent: (CashoutSummaryMvi.Intent) -> Unit,
    onScreenAnalytics: (CashoutSummaryMvi.Analytics) -> Unit,
    onBackPress: () -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    analytics: CashoutAnalytics? = null
) {
    // Kept outside the Scaffold so the scroll position survives recompositions of the content
    // slot.
    val scrollState = rememberScrollState()
    // The same behavior is wired into the top bar and into the Scaffold nested scroll, so
    // scrolling the column collapses the bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(CcpaStrings.title),
                scrollBehavior = scrollBehavior,
                onBackPress = {
                    if (uiState.error) {
                        // On the error screen the back press goes straight to CashoutAnalytics,
                        // which may be null here and then records nothing; otherwise it goes
                        // through the view model as a screen event. Exactly one of the two is
                        // reported, and navigation back always follows.
                        analytics?.trackBackPress()
                    } else {
                        onScreenAnalytics(CashoutSummaryMvi.Analytics.BackPress)
                    }
                    onBackPress()
                }
            )
        },
        bottomBar = {
            uiState.bottomBar?.let { bottomBar ->
                CashoutSummaryBottomBar(
                    button = bottomBar.button,
                    onClick = { onIntent(CashoutSummaryMvi.Intent.Close) },
                    modifier = Modifier.bottomBarPadding()
                )
            }
        },
        snackbarHost = { SnackbarAnalytics(snackbarHostState, analyticsTracker = snackbarAnalyticsTracker) },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .background(UpsideColors.background)
                    .padding(
                        start = Spacing.contentHorizontal,
                        top = paddingValues.calculateTopPadding() + Spacing.contentTop,
                        end = Spacing.contentHorizontal,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
            ) {
                // Navigation drives both the editable card here and, when it is Navigation.Send,
                // the details block below; a null value shows neither.
                uiState.navigation?.let { navigation ->
                    CashoutSummaryCard(
                        navigation,
                        onClick = {
                            onScreenAnalytics(CashoutSummaryMvi.Analytics.EditClick)
                            onIntent(CashoutSummaryMvi.Intent.Edit)
                        }
                    )
                }

                // A null notice simply leaves the column without it.
                uiState.notice?.let { notice ->
                    CashoutSummaryNotice(notice)
                }
            }

            if (uiState.error) {
                // Drawn after the scrolling column inside the same content slot, so the error
                // fills the padded area on top of any card or notice still in state rather than
                // replacing them.
                ErrorContent(
                    info = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    action = ErrorAction(stringResource(CcpaStrings.errorAction), null) {
                        onIntent(CashoutSummaryMvi.Intent.Retry)
                    },
                    tag = "CashoutSummary",
                    analytics = analytics
                )
            }

            if (uiState.isLoading) {
                // Shown independently of error, so a loading state and an error can both be
                // visible at once.
                LoadingIndicator()
            }

            val navigation = uiState.navigation
            if (navigation is Navigation.Send) {
                // Reports the send once the state switches to sending.
                LaunchedEffect(uiState.sending) {
                    if (uiState.sending) {
                        // The cast re-reads uiState.navigation inside the effect instead of using
                        // the smart-cast local, because the lambda cannot rely on the outer check;
                        // it holds only while navigation stays Navigation.Send for the life of
                        // this effect.
                        val sent = uiState.navigation as Navigation.Send
                        onScreenAnalytics(
                            CashoutSummaryMvi.Analytics.Sent(
                                destination = destination,
                                amount = sent.amount,
                                balance = sent.balance
                            )
                        )
                    }
                }
                // Amounts are formatted on every recomposition from the raw navigation values; the
                // unformatted values are what go to analytics.
                val amount = formatAmount(navigation.amount)
                val balance = formatAmount(navigation.balance)
                CashoutSummaryDetails(
                    label = stringResource(navigation.label),
                    amount = amount,
                    balance = balance,
                    sending = uiState.sending,
                    onLinkClick = { link ->
                        onScreenAnalytics(CashoutSummaryMvi.Analytics.LinkClick)
                        onIntent(CashoutSummaryMvi.Intent.Open(link))
                    }
                )
            }
        }
    )
}

/**
 * The view model is built from the injected scope with the destination and budget, so callers
 * normally pass only navigation inputs.
 */
@Composable
internal fun CashoutSummaryScreen(
    destination: CashoutDestination,
    budget: Double,
    componentContext: ComponentContext,
    navigator: BottomSheetScenario,
    model: CashoutSummaryViewModel = injectViewModel<CashoutSummaryViewModel, CashoutSummaryScope>(
        componentContext,
        destination,
        budget
    )
) {
    // Every state change recomposes the whole content from this single value.
    val uiState by model.stateFlow.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved once per composition entry and cached by remember; the content treats it as
    // optional but here it is always supplied.
    val analytics = remember { KoinPlatform.getKoin().get<CashoutAnalytics>() }
    val snackbarAnalyticsTracker = remember { KoinPlatform.getKoin().get<SnackbarAnalyticsTracker>() }

    CashoutSummaryContent(
        destination = destination,
        uiState = uiState,
        snackbarHostState = snackbarHostState,
        onIntent = model::onIntent,
        onScreenAnalytics = model::trackEvent,
        onBackPress = navigator::onBackPress,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        analytics = analytics
    )

    // Events run beside the content so one-shot effects are not tied to state changes.
    Events(
        snackbarHostState = snackbarHostState,
        navigator = navigator,
        events = model.eventFlow
    )
}

@Composable
internal fun Events(
    snackbarHostState: SnackbarHostState,
    navigator: BottomSheetScenario,
    events: Flow<CashoutSummaryMvi.Event>
) {
    val scope = rememberCoroutineScope()
    // Resolved during composition because stringResource cannot be called inside the event
    // callback.
    val message = stringResource(CcpaStrings.message)
    EventWatcher(events) { event ->
        when (event) {
            // Close leaves through the same back path as the top bar button.
            CashoutSummaryMvi.Event.Close -> navigator.onBackPress()
            // showSnackbar suspends until dismissed, so it runs in its own coroutine and does not
            // hold up later events.
            CashoutSummaryMvi.Event.ShowError -> scope.launch {
                snackbarHostState.showSnackbar(UiEvent(message))
            }
        }
    }
}
