/*
 * Renders the receipts screen from a view model's state and sends user actions back to it as
 * intents. ReceiptsScreen gets the view model, collects its state, asks for a refresh through the
 * component lifecycle effect, and passes the state and callbacks to ReceiptsScreenContent.
 * ReceiptsScreenContent draws the scaffold, the list or loading content, and the dialogs and
 * sheets. One-off events from the view model go through EventHandler, which shows a retry snackbar
 * on errors and navigates back on request. ReceiptsScreen creates one SnackbarHostState and passes
 * it to both the content's snackbar host and EventHandler, so a snackbar shown by EventHandler
 * appears in that host.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts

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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.components.ThingsMissingDialog
import com.rallara.mobile.common.transactreceipt.presentation.receipts.components.ReceiptsList
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsEvent
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsIntent
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsMvi
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.components.dialog.DialogButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lifecycle.ComponentLifecycleEffect
import navigation.ReceiptChecklistNavigator
import org.koin.core.context.GlobalContext
import receiptdata.ReceiptData
import receiptscomponents.ReceiptsBottomBar
import receiptscomponents.ReceiptsConfirmationDialog
import receiptscomponents.ReceiptsLoadingContent
import receiptscomponents.ReceiptsTopBarActions
import receiptsheets.ReceiptsDebugLogsBottomSheet
import receiptsheets.ReceiptsHelpBottomSheet
import receiptsstate.ReceiptsScope
import receiptsstate.UiState
import snackbar.UiEvent
import snackbaranalytics.SnackbarAnalyticsTracker

/**
 * Collects one-off view model events and turns them into snackbars or navigation; event types
 * other than ShowError and NavigateBack are ignored.
 */
@Composable
fun EventHandler(
    events: Flow<ReceiptsEvent>,
    navigator: ReceiptChecklistNavigator,
    onRetry: () -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    // The snackbar text is resolved here because stringResource can only be called in composable
    // scope, not inside the launched coroutine below.
    val snackbarVisuals = UiEvent(
        stringResource(R.string.receipts_error_message),
        stringResource(R.string.receipts_error_retry),
        SnackbarDuration.Indefinite,
    )
    // showSnackbar suspends, so it needs a scope; this one is tied to the composition and is
    // cancelled when EventHandler leaves it, which also cancels a pending snackbar.
    val coroutineScope = rememberCoroutineScope()
    com.rallara.mobile.common.util.presentation.mvi.EventWatcher(events) { event ->
        when (event) {
            is ReceiptsEvent.ShowError -> coroutineScope.launch {
                // With an indefinite duration this suspends until the user taps the action or the
                // snackbar is dismissed.
                val result = snackBarHostState.showSnackbar(snackbarVisuals)
                if (result == SnackbarResult.ActionPerformed) {
                    // Retry runs only when the action button was tapped, not on a dismissal.
                    onRetry()
                }
            }

            is ReceiptsEvent.NavigateBack -> navigator.back()
            else -> Unit
        }
    }
}

/**
 * Entry composable; unless a view model is passed in, it is injected under ReceiptsScope with the
 * component context, receipt data and upload config.
 */
@Composable
fun ReceiptsScreen(
    componentContext: ComponentContext,
    navigator: ReceiptChecklistNavigator,
    receiptData: ReceiptData,
    receiptUploadConfig: ReceiptUploadConfig,
    viewModel: ReceiptsViewModel = injectViewModel<ReceiptsViewModel, ReceiptsScope>(
        componentContext,
        receiptData,
        receiptUploadConfig,
    ),
) {
    // Each new state emission recomposes the screen with the latest UiState.
    val uiState by viewModel.stateFlow.collectAsState()
    // Remembered so the same host survives recomposition; a new instance would drop a snackbar
    // that is already showing.
    val snackBarHostState = remember { SnackbarHostState() }

    // Looked up from the global Koin context once and kept across recompositions by remember.
    val snackbarAnalyticsTracker = remember { GlobalContext.get().get<SnackbarAnalyticsTracker>() }
    // Sends a Refresh intent whenever the lifecycle effect fires its callback for this component.
    ComponentLifecycleEffect(componentContext) { viewModel.onIntent(ReceiptsIntent.Refresh) }
    ReceiptsScreenContent(
        uiState = uiState,
        snackBarHostState = snackBarHostState,
        onIntent = viewModel::onIntent,
        onTrackAnalytics = viewModel::track,
        navigator = navigator,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker
    )
    // The debug sheet is composed after the main content and only while showDebugLogs is true.
    if (uiState.showDebugLogs) {
        ReceiptsDebugLogsBottomSheet(
            allActions = uiState.allActions,
            eligibleActions = uiState.eligibleActions,
            disabledActions = uiState.disabledActions
        )
    }

    // A snackbar retry tap is sent back to the view model as a Retry intent.
    EventHandler(
        events = viewModel.event,
        navigator = navigator,
        onRetry = { viewModel.onIntent(ReceiptsIntent.Retry) },
        snackBarHostState = snackBarHostState
    )
}

/**
 * Draws the screen from state alone and reports actions through onIntent and onTrackAnalytics; the
 * opt-in is needed for the top app bar scroll behavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptsScreenContent(
    uiState: UiState,
    snackBarHostState: SnackbarHostState,
    onIntent: (ReceiptsIntent) -> Unit,
    onTrackAnalytics: (ReceiptsMvi.AnalyticEvent) -> Unit,
    navigator: ReceiptChecklistNavigator,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker
) {
    // Together with the nestedScroll modifier on the Scaffold, this collapses the top bar as the
    // content scrolls up.
    val topAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The same title feeds the analytics goal and the bottom bar, so both show the loading title
    // while loading.
    val screenTitle = if (uiState.isLoading) {
        stringResource(R.string.receipts_loading_title)
    } else {
        stringResource(R.string.receipts_title)
    }
    // Restarts when the tracked flag or the receipt count changes, and tracks only while the flag
    // is false. For example, if the count goes from 0 to 3 before the flag turns true, the goal is
    // sent again with a count of 3. The title is the one current when the effect starts.
    LaunchedEffect(key1 = uiState.screenViewTracked, key2 = uiState.receipts.size) {
        if (!uiState.screenViewTracked) {
            onTrackAnalytics(
                ReceiptsMvi.AnalyticEvent.ReceiptsAnalyticsGoal(
                    uiState.receipts.size.toLong(),
                    uiState.accountType,
                    uiState.screen,
                    screenTitle,
                )
            )
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = if (uiState.isLoading) "" else stringResource(R.string.receipts_top_bar_title),
                iconRes = if (uiState.isLoading) {
                    // While loading, the icon is a close icon instead of a back arrow, but both
                    // send a BackClicked event and a Back intent.
                    painterResource(R.drawable.ic_receipts_close)
                } else {
                    painterResource(R.drawable.ic_receipts_back)
                },
                scrollBehavior = topAppBarScrollBehavior,
                onSecondaryTopBarIconClicked = {
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.BackClicked)
                    onIntent(ReceiptsIntent.Back)
                },
                actions = {
                    ReceiptsTopBarActions(uiState, onIntent)
                }
            )
        },
        bottomBar = {
            ReceiptsBottomBar(
                isLoading = uiState.isLoading,
                title = screenTitle,
                onPrimaryClick = {
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.PrimaryButtonClicked)
                    onIntent(ReceiptsIntent.PrimaryButtonClicked)
                },
                onSecondaryClick = {
                    onTrackAnalytics(ReceiptsMvi.AnalyticEvent.SecondaryButtonClicked)
                    onIntent(ReceiptsIntent.SecondaryButtonClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.horizontalPadding, vertical = Dimensions.verticalPadding)
                    .navigationBarsPadding()
            )
        },
        snackbarHost = {
            UpsideSnackbarHost(
                hostState = snackBarHostState,
                analyticsTracker = snackbarAnalyticsTracker
            )
        },
        containerColor = UpsideColors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(
                    start = Dimensions.horizontalPadding,
                    top = paddingValues.calculateTopPadding() + Dimensions.topPadding,
                    end = Dimensions.horizontalPadding,
                )
                .fillMaxSize()
        ) {
            // The loading content replaces the list entirely; the list is composed only once
            // loading ends.
            if (uiState.isLoading) {
                ReceiptsLoadingContent(Modifier.fillMaxSize())
            } else {
                ReceiptsList(
                    uiState,
                    onIntent,
                    onTrackAnalytics
                )
            }
        }
    }
    // The dialog is shown while confirmationDialog is non-null. Only the confirm button tracks
    // analytics; the dismiss button and the dismiss request both send DismissDialog.
    ReceiptsConfirmationDialog(
        uiState.confirmationDialog != null,
        stringResource(R.string.receipts_dialog_title),
        DialogButton(stringResource(R.string.receipts_dialog_confirm), null) {
            onTrackAnalytics(ReceiptsMvi.AnalyticEvent.DialogConfirmed)
            onIntent(ReceiptsIntent.ConfirmDialog)
        },
        DialogButton(stringResource(R.string.receipts_dialog_dismiss), null) {
            onIntent(ReceiptsIntent.DismissDialog)
        },
        { onIntent(ReceiptsIntent.DismissDialog) },
    )
    ReceiptsHelpBottomSheet(
        uiState.showHelpSheet,
        {
            // The sheet is hidden through the view model before help opens, so the sheet state is
            // cleared.
            onIntent(ReceiptsIntent.HideHelpSheet)
            navigator.openHelp()
        },
        { onIntent(ReceiptsIntent.ContactSupport) },
        { onIntent(ReceiptsIntent.HideHelpSheet) },
    )
    // The property is read once, so the dialog's visibility and its content come from the same
    // value.
    val thingsMissing = uiState.thingsMissing
    ThingsMissingDialog(
        thingsMissing != null,
        thingsMissing,
        { onIntent(ReceiptsIntent.ThingsMissingConfirmed) },
        { onIntent(ReceiptsIntent.ThingsMissingDismissed) },
        onTrackAnalytics,
    )
}
