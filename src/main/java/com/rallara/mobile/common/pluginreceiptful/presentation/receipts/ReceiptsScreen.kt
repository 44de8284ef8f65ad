package com.rallara.mobile.common.pluginreceiptful.presentation.receipts

import analytics.SnackbarAnalyticsTracker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.pluginreceiptful.presentation.components.ThingsMissingDialog
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.components.ReceiptsList
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.components.ReceiptsTopBarActions
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsMvi
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import dialogs.ReceiptsActionDialog
import dialogs.ReceiptsStatusDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lifecycle.LegacyRootInitializer
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import navigation.Navigator
import org.koin.core.context.GlobalContext
import com.rallara.consumer.android.R
import snackbar.UiEvent
import theme.BottomBarVerticalPadding
import theme.ContentTopPadding
import theme.ScreenBackground
import theme.ScreenHorizontalPadding
import uistate.ReceiptViewState
import uistate.ReceiptsScope
import widgets.ReceiptsBottomBar
import widgets.ReceiptsConfirmationDialog
import widgets.ReceiptsSelectionContent

@Composable
internal fun EventHandler(
    events: Flow<ReceiptEvent>,
    navigator: Navigator,
    onAction: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // Built on every composition from string resources and shown with Indefinite duration, so the
    // snackbar stays until the user acts or dismisses it; the event payload itself is ignored.
    val action = UiEvent(
        stringResource(id = R.string.receipts_snackbar_message),
        stringResource(id = R.string.receipts_snackbar_action),
        SnackbarDuration.Indefinite
    )
    val coroutineScope = rememberCoroutineScope()

    EventWatcher(
        events = events,
        onEvent = {
            coroutineScope.launch {
                showSnackbarAndHandleAction(
                    snackbarHostState,
                    action,
                    onAction
                )
            }
        }
    )
}

private suspend fun showSnackbarAndHandleAction(
    snackbarHostState: SnackbarHostState,
    action: UiEvent,
    onAction: () -> Unit
) {
    // showSnackbar suspends until the snackbar leaves the screen; only an explicit action tap
    // returns ActionPerformed, so a dismissal never triggers onAction.
    val result = snackbarHostState.showSnackbar(action)
    if (result == SnackbarResult.ActionPerformed) {
        onAction()
    }
}

@Composable
internal fun ReceiptsScreen(
    componentContext: ComponentContext,
    navigator: Navigator,
    model: ReceiptsViewModel = injectViewModel<ReceiptsViewModel, ReceiptsScope>(componentContext)
) {
    val state: ReceiptViewState by model.stateFlow.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    // Resolved once from the global Koin container and kept across recompositions, rather than
    // looked up on every frame.
    val snackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }

    // Back presses are routed to the view model as an intent, so the view model decides whether to
    // close selection mode or leave the screen.
    LegacyRootInitializer(
        componentContext = componentContext
    ) { model.onIntent(ReceiptIntent.BackPressed) }

    ReceiptsScreenContent(
        uiState = state,
        snackBarHostState = snackBarHostState,
        onIntent = model::onIntent,
        onTrackAnalytics = model::track,
        navigator = navigator,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker
    )

    // The status dialog is composed only while the state says it is visible; hiding it means
    // clearing the flag in state, not dismissing it here.
    if (state.isStatusDialogVisible) {
        ReceiptsStatusDialog(
            message = state.statusMessage,
            duration = state.statusDuration,
            cancelable = state.statusCancelable
        )
    }

    EventHandler(
        events = model.event,
        navigator = navigator,
        onAction = { model.onIntent(ReceiptIntent.Retry) },
        snackbarHostState = snackBarHostState
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptsScreenContent(
    uiState: ReceiptViewState,
    snackBarHostState: SnackbarHostState,
    onIntent: (ReceiptIntent) -> Unit,
    onTrackAnalytics: (ReceiptsMvi.AnalyticEvent) -> Unit,
    navigator: Navigator,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
) {
    // The scroll behavior is created fresh on each composition here.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The same title feeds both the analytics header and the bottom bar, so both change when
    // selection mode toggles.
    val title: String =
        if (uiState.isSelectableMode) {
            stringResource(id = R.string.receipts_selection_title)
        } else {
            stringResource(id = R.string.receipts_title)
        }

    // Tracks the screen view once loading has finished.
    LaunchedEffect(key1 = uiState.isLoading, key2 = uiState.receipts.size) {
        if (!uiState.isLoading) {

            val totalReceiptsCount = uiState.receipts.size.toLong()
            val fullRefundCount = uiState.fullRefund
            val partialRefundCount = uiState.partialRefund

            onTrackAnalytics(
                ReceiptsMvi.AnalyticEvent.ReceiptsViewed(
                    totalReceipts = totalReceiptsCount,
                    fullRefund = fullRefundCount,
                    partialRefund = partialRefundCount,
                    headerTitle = title
                )
            )
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val topBarTitle =
                if (uiState.isSelectableMode) "" else stringResource(id = R.string.receipts_top_bar_title)
            val navigationIcon =
                if (uiState.isSelectableMode) {
                    painterResource(R.drawable.ic_close)
                } else {
                    painterResource(R.drawable.ic_back)
                }
            UpsideTopAppBar(
                title = topBarTitle,
                scrollBehavior = scrollBehavior,
                onNavigationClick = {
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.NavigationClicked(uiState.isSelectableMode))
                    onIntent(ReceiptIntent.NavigationClicked(uiState.isSelectableMode))
                },
                navigationIcon = navigationIcon,
                actions = { ReceiptsTopBarActions(uiState, onIntent) },
            )
        },
        bottomBar = {
            ReceiptsBottomBar(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ScreenHorizontalPadding, vertical = BottomBarVerticalPadding)
                    .navigationBarsPadding(),
                title,
                {
                    // Same order as navigation: track with the current mode, then dispatch.
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.PrimaryButtonClicked(uiState.isSelectableMode))
                    onIntent(ReceiptIntent.PrimaryButtonClicked)
                },
                {
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.SecondaryButtonClicked(uiState.isSelectableMode))
                    onIntent(ReceiptIntent.SecondaryButtonClicked)
                },
                uiState.isSelectableMode
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                snackBarHostState,
                snackbarAnalyticsTracker = snackbarAnalyticsTracker
            )
        },
        containerColor = ScreenBackground
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(
                    start = ScreenHorizontalPadding,
                    top = paddingValues.calculateTopPadding() + ContentTopPadding,
                    end = ScreenHorizontalPadding
                )
                .fillMaxSize()
        ) {
            if (uiState.isSelectableMode) {
                ReceiptsSelectionContent(Modifier.fillMaxSize())
            } else {
                ReceiptsList(uiState, onIntent, onTrackAnalytics)
            }
        }
    }

    // The dialog is shown while a receipt is pending; confirming passes that receipt back, read
    // from the state captured at composition.
    ReceiptsConfirmationDialog(
        uiState.pendingReceipt != null,
        stringResource(id = R.string.receipts_confirmation_title),
        DialogButton(stringResource(id = R.string.receipts_confirmation_confirm), null) {
            // Only confirmation is tracked; cancel and dismiss send intents without analytics.
            onTrackAnalytics(ReceiptsMvi.AnalyticEvent.ConfirmationConfirmed)
            onIntent(ReceiptIntent.ConfirmationConfirmed(uiState.pendingReceipt))
        },
        DialogButton(stringResource(id = R.string.receipts_confirmation_cancel), null) {
            onIntent(ReceiptIntent.ConfirmationCancelled)
        },
        { onIntent(ReceiptIntent.ConfirmationDismissed) }
    )

    ReceiptsActionDialog(
        uiState.isActionDialogVisible,
        {
            // The intent is dispatched first, then the screen is popped directly, so the view
            // model sees the confirmation before navigation leaves the screen.
            onIntent(ReceiptIntent.ActionDialogConfirmed)
            navigator.back()
        },
        { onIntent(ReceiptIntent.ActionDialogCancelled) },
        { onIntent(ReceiptIntent.ActionDialogDismissed) }
    )

    // Copied to a local so one read drives both the visibility check and the content passed in.
    val thingsMissing = uiState.thingsMissing
    ThingsMissingDialog(
        thingsMissing != null,
        thingsMissing,
        { onIntent(ReceiptIntent.ThingsMissingConfirmed) },
        { onIntent(ReceiptIntent.ThingsMissingDismissed) },
        onTrackAnalytics
    )
}
