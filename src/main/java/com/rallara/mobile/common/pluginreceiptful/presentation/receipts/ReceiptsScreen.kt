/*
 * Renders the receipts review screen and connects it to ReceiptsViewModel in an intent, state and
 * event loop. ReceiptsScreen obtains the model, collects its state and passes that state, with an
 * onIntent callback, down to ReceiptsScreenContent, which lays out the app bar, the list, the
 * submit button and two dialogs. Every user action there becomes a ReceiptIntent sent back to the
 * model. One-off ReceiptEvent values from the model's event flow pass through EventHandler, which
 * turns each into a navigator call or, for a failed upload, a snackbar whose retry sends
 * UploadIntent again. A single SnackbarHostState, created in ReceiptsScreen, is shared by the
 * scaffold that displays snackbars and the handler that posts them.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receipts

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
import androidx.compose.ui.res.stringResource
import com.arkivanov.decompose.ComponentContext
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.DialogButton
import com.rallara.mobile.common.design.components.dialog.SimpleAlertDialog
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.components.ReceiptsList
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptViewState
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsViewModel
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.components.ConfirmExitDialog
import com.rallara.mobile.common.transactreceipt.presentation.components.ReceiptUploadDialog
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect
import dev.icerock.moko.resources.compose.stringResource as mokoStringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Where the receipts screen goes: back (no receipt left), to the camera to retake a receipt, out of the flow, or on once uploaded. */
interface ReceiptsNavigator {
    fun back()
    fun openCamera()
    fun exit()
    fun onUploaded(receiptId: String)
}

/**
 * Maps each one-off event to a navigator call or a snackbar, and ReceiptLockedAction has no effect
 * here. Showing a snackbar is a suspend call, so it runs in a scope tied to this composable, and
 * leaving composition cancels any snackbar still waiting.
 */
@Composable
internal fun EventHandler(
    events: Flow<ReceiptEvent>,
    navigator: ReceiptsNavigator,
    onAction: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // Resolved during composition; a failed upload shows it with Indefinite duration, so the
    // snackbar stays until the user retries or dismisses it.
    val message = stringResource(id = R.string.receipts_upload_failed)
    val action = stringResource(id = R.string.receipts_error_retry)
    val coroutineScope = rememberCoroutineScope()

    EventWatcher(events) { event ->
        when (event) {
            // The snackbar is launched rather than awaited, so other events are still handled
            // while it stays up. Each failure makes its own request, and SnackbarHostState shows
            // queued requests one after another.
            ReceiptEvent.UploadFailedAction -> coroutineScope.launch {
                showSnackbarAndHandleAction(snackbarHostState, message, action, onAction)
            }
            is ReceiptEvent.ReceiptUploadedAction -> navigator.onUploaded(event.receiptId)
            ReceiptEvent.OpenCameraAction -> navigator.openCamera()
            ReceiptEvent.BackAction -> navigator.back()
            ReceiptEvent.CloseAction -> navigator.exit()
            ReceiptEvent.ReceiptLockedAction -> Unit
        }
    }
}

/**
 * Suspends until the snackbar ends. Only ActionPerformed calls onAction, so a plain dismissal
 * leaves the failed upload as it is and nothing is retried.
 */
private suspend fun showSnackbarAndHandleAction(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    onAction: () -> Unit
) {
    val result = snackbarHostState.showSnackbar(message, actionLabel, duration = SnackbarDuration.Indefinite)
    if (result == SnackbarResult.ActionPerformed) {
        onAction()
    }
}

/**
 * Owns the view model and the snackbar state and wires together the content, the upload dialog and
 * the event handler. By default the model is injected against the component context with the
 * upload config and the receipt data, and passing a model replaces the injected one.
 */
@Composable
internal fun ReceiptsScreen(
    componentContext: ComponentContext,
    navigator: ReceiptsNavigator,
    uploadConfig: ReceiptUploadConfig,
    receiptData: ReceiptData,
    model: ReceiptsViewModel = injectViewModel<ReceiptsViewModel, ReceiptsScope>(componentContext, uploadConfig, receiptData)
) {
    // Each new state recomposes this screen, and every child below reads from this one snapshot.
    val state: ReceiptViewState by model.stateFlow.collectAsState()
    // Because the host is remembered, a snackbar being shown survives recompositions caused by
    // state changes.
    val snackBarHostState = remember { SnackbarHostState() }

    // Back presses are routed to the view model as an intent, so the view model decides whether to
    // go back to the camera or ask before leaving the flow.
    BackHandlerEffect(componentContext) { model.onIntent(ReceiptIntent.BackIntent) }

    // Each time the screen shows again (after a receipt is retaken on the camera) the list is
    // rebuilt from the receipt.
    LaunchedEffect(Unit) { model.onIntent(ReceiptIntent.Loaded(receiptData.offers)) }

    // The content is given model::onIntent, so buttons, list actions and dialog choices reach the
    // view model the same way back presses do.
    ReceiptsScreenContent(
        uiState = state,
        snackBarHostState = snackBarHostState,
        onIntent = model::onIntent,
        navigator = navigator,
    )

    // The progress dialog is composed only while the upload runs.
    if (state.isUploading) {
        // The progress and the current and total counts come straight from state, and nothing is
        // computed here.
        ReceiptUploadDialog(state.uploadProgress, state.currentReceipt, state.totalReceipts)
    }

    // A retry from the failure snackbar sends UploadIntent, the same intent as the missing-offers
    // dialog's upload button, so it follows the normal upload path in the view model.
    EventHandler(
        events = model.event,
        navigator = navigator,
        onAction = { model.onIntent(ReceiptIntent.UploadIntent) },
        snackbarHostState = snackBarHostState
    )
}

/**
 * Holds no state of its own: it reads only uiState and reports actions through onIntent. The one
 * exception is the exit confirmation, which also calls navigator.exit directly after hiding the
 * dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiptsScreenContent(
    uiState: ReceiptViewState,
    snackBarHostState: SnackbarHostState,
    onIntent: (ReceiptIntent) -> Unit,
    navigator: ReceiptsNavigator,
) {
    // The same behavior goes to both the app bar and the scaffold's nestedScroll. Scrolling the
    // list therefore collapses the bar, and exitUntilCollapsed expands it again only when the list
    // returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // Submit sends ContinueIntent instead of uploading directly, which lets the view model raise
    // the missing-offers dialog first. The app bar's back arrow sends BackIntent, the same as a
    // system back press.
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsideTopAppBar(
                title = stringResource(id = R.string.receipts_top_bar_title),
                scrollBehavior = scrollBehavior,
                onBackClick = { onIntent(ReceiptIntent.BackIntent) },
            )
        },
        bottomBar = {
            PrimaryButton(
                text = stringResource(id = R.string.submit_receipt),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.screenHorizontal, vertical = Spacing.bottomPadding)
                    .navigationBarsPadding(),
                onClick = { onIntent(ReceiptIntent.ContinueIntent) },
            )
        },
        snackbarHost = { UpsideSnackbarHost(snackBarHostState) },
        containerColor = BackgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(
                    start = Spacing.screenHorizontal,
                    top = paddingValues.calculateTopPadding() + Spacing.contentTopPadding,
                    end = Spacing.screenHorizontal
                )
                .fillMaxSize()
        ) {
            // The list receives the whole state and the intent callback, so actions on single
            // receipts also flow back as intents. Only the scaffold's top padding is applied to
            // this column.
            ReceiptsList(uiState, onIntent)
        }
    }

    // Offers with no receipt are asked about first: uploading goes on without them.
    val missingOffers = uiState.missingOffersDialog
    // Shown while missingOffersDialog is non-null. Gas is checked before convenience store, so
    // when both are flagged only the gas message appears. Cancel and outside dismissal both send
    // HideMissingOffersIntent, and only the primary button sends UploadIntent.
    SimpleAlertDialog(
        visible = missingOffers != null,
        title = missingOffers?.title,
        message = when {
            missingOffers?.containsGas == true -> mokoStringResource(CcpaStrings.missingGasReceipt)
            missingOffers?.containsConvenienceStore == true -> mokoStringResource(CcpaStrings.missingConvenienceStoreReceipt)
            else -> ""
        },
        primaryCta = DialogButton(stringResource(id = R.string.upload_receipt), null) { onIntent(ReceiptIntent.UploadIntent) },
        secondaryCta = DialogButton(stringResource(id = R.string.receipts_confirmation_cancel), null) { onIntent(ReceiptIntent.HideMissingOffersIntent) },
        onDismissRequest = { onIntent(ReceiptIntent.HideMissingOffersIntent) },
    )

    // Leaving with receipts taken asks first: they are dropped.
    ConfirmExitDialog(
        showDialog = uiState.displayMissingReceipts,
        onConfirmClick = {
            onIntent(ReceiptIntent.HideConfirmExitIntent)
            navigator.exit()
        },
        onNegativeClick = { onIntent(ReceiptIntent.HideConfirmExitIntent) },
        onDismiss = { onIntent(ReceiptIntent.HideConfirmExitIntent) },
    )
}
