/*
 * Shows the receipt preview screen and connects it to a view model through intents, state and
 * one-off events. The entry composable collects the view model's state, keeps one snackbar host
 * and two analytics trackers from Koin, and sends system back presses as a BackClicked intent. It
 * then passes everything to a content composable that has no state of its own. A separate event
 * handler shares the same snackbar host: a Close event pops to the parent, and upload errors or
 * messages show snackbars. Tapping retry on the upload error becomes a RetryClicked intent. The
 * content composable picks the top bar, footer, body and overlay dialogs only from fields of the
 * ui state, and reports user actions as intents and analytic events.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import backhandling.ComponentBackHandler
import bottomsheetanalytics.BottomSheetAnalyticTracker
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.design.components.snackbar.UpsideSnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components.OffersInvalidDialogType
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components.ReceiptPreviewReviewFooter
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components.ReceiptReviewDialog
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.components.ReceiptThumbnailList
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.viewmodel.ReceiptPreviewMvi
import com.rallara.mobile.common.pluginreceiptful.presentation.receiptpreview.viewmodel.ReceiptPreviewViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.UpsideColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ReceiptfulNavigator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform
import previousreceipt.UploadPreviousReceiptDialog
import printreceipt.PrintReceiptDialog
import receiptcomponents.OffersInvalidDialog
import receiptcomponents.ReceiptPreviewTitle
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReceiptPreviewTopBar
import receiptcomponents.ReceiptPreviewUploadFooter
import receiptdialogs.ContactUsDialog
import receiptdialogs.DiscardReceiptDialog
import receiptpreviewstate.ReceiptPreviewScope
import receiptpreviewstate.ReceiptPreviewUiState
import sharedresources.Res
import sharedresources.ic_close
import sharedresources.receipt_preview_message
import sharedresources.receipt_preview_retry
import sharedresources.receipt_preview_upload_error
import snackbaranalytics.SnackbarAnalyticsTracker
import snackbarvisuals.UpsideSnackbarVisuals

/**
 * The view model defaults to one injected for ReceiptPreviewScope from componentContext, and a
 * caller can pass its own in place of it.
 */
@Composable
internal fun ReceiptPreviewScreen(
    componentContext: ComponentContext,
    navigator: ReceiptfulNavigator,
    reviewViewModel: ReceiptPreviewViewModel =
        injectViewModel<ReceiptPreviewViewModel, ReceiptPreviewScope>(componentContext),
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by reviewViewModel.state.collectAsState()
    // remember keeps one host across recompositions, and this same instance goes to both the
    // scaffold and EventHandler, so event snackbars appear in the scaffold's host.
    val snackBarHostState = remember { SnackbarHostState() }
    // The Koin lookups are wrapped in remember, so each tracker is resolved once while the screen
    // stays in composition, not on every recomposition.
    val bottomSheetAnalyticTracker = remember { KoinPlatform.getKoin().get<BottomSheetAnalyticTracker>() }
    val snackbarAnalyticsTracker = remember { KoinPlatform.getKoin().get<SnackbarAnalyticsTracker>() }

    // System back is sent to the view model as an intent, the same intent the top bar back button
    // sends, but without the BackClicked analytic event that button also sends.
    ComponentBackHandler(componentContext) {
        reviewViewModel.onIntent(ReceiptPreviewMvi.Intent.BackClicked)
    }

    ReceiptPreviewScreenContent(
        uiState = uiState,
        snackBarHostState = snackBarHostState,
        navigator = navigator,
        onIntent = reviewViewModel::onIntent,
        snackbarAnalyticsTracker = snackbarAnalyticsTracker,
        onAnalyticEvent = reviewViewModel::track,
        bottomSheetAnalyticTracker = bottomSheetAnalyticTracker,
    )

    EventHandler(
        events = reviewViewModel.events,
        navigator = navigator,
        onSnackbarAction = { reviewViewModel.onIntent(ReceiptPreviewMvi.Intent.RetryClicked) },
        snackBarHostState = snackBarHostState,
    )
}

@Composable
private fun EventHandler(
    events: Flow<ReceiptPreviewMvi.Event>,
    navigator: ReceiptfulNavigator,
    onSnackbarAction: () -> Unit,
    snackBarHostState: SnackbarHostState,
) {
    // The visuals are rebuilt on each recomposition because stringResource is composable, and the
    // Indefinite duration keeps the error visible until the user acts on it or dismisses it.
    val uploadErrorSnackbar = UpsideSnackbarVisuals(
        message = stringResource(Res.string.receipt_preview_upload_error),
        actionLabel = stringResource(Res.string.receipt_preview_retry),
        duration = SnackbarDuration.Indefinite,
    )

    val messageSnackbar = UpsideSnackbarVisuals(
        message = stringResource(Res.string.receipt_preview_message),
        duration = SnackbarDuration.Short,
    )

    // This scope is tied to the composition, so any snackbar still waiting is cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // showSnackbar suspends until the snackbar goes away, so each one is launched in its own
    // coroutine and the watcher can go on receiving events.
    EventWatcher(events) { event ->
        when (event) {
            is ReceiptPreviewMvi.Event.Close -> navigator.popToParent()
            is ReceiptPreviewMvi.Event.ShowUploadError -> coroutineScope.launch {
                val snackbarResult = snackBarHostState.showSnackbar(uploadErrorSnackbar)
                // Only a tap on the Retry action triggers a retry; a dismissed result does
                // nothing.
                if (snackbarResult == SnackbarResult.ActionPerformed) {
                    onSnackbarAction()
                }
            }

            is ReceiptPreviewMvi.Event.ShowMessage -> coroutineScope.launch {
                snackBarHostState.showSnackbar(messageSnackbar)
            }
        }
    }
}

/**
 * All callbacks are plain lambdas, and the analytics parameters have defaults, so this composable
 * can be driven without the view model.
 */
@Composable
fun ReceiptPreviewScreenContent(
    uiState: ReceiptPreviewUiState,
    snackBarHostState: SnackbarHostState,
    navigator: ReceiptfulNavigator,
    onIntent: (ReceiptPreviewMvi.Intent) -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    onAnalyticEvent: (ReceiptPreviewMvi.AnalyticEvent) -> Unit = {},
    bottomSheetAnalyticTracker: BottomSheetAnalyticTracker? = null,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (uiState.isError) {
                // In the error state the bar has an empty title and a close icon that pops
                // straight to the parent, without going through any intent.
                UpsideTopAppBar(
                    title = "",
                    onNavigationClick = {
                        bottomSheetAnalyticTracker?.trackCloseClicked()
                        navigator.popToParent()
                    },
                    navigationIcon = painterResource(Res.drawable.ic_close),
                )
            } else {
                ReceiptPreviewTopBar(
                    onBackClick = {
                        onAnalyticEvent(ReceiptPreviewMvi.AnalyticEvent.BackClicked)
                        onIntent(ReceiptPreviewMvi.Intent.BackClicked)
                    },
                )
            }
        },
        bottomBar = {
            when {
                // The branches are checked in order, so a footer model wins over review options,
                // and with neither the upload footer is shown.
                uiState.footerUIModel != null -> ReceiptPreviewReviewFooter(
                    uiState.footerUIModel,
                    onIntent,
                    onAnalyticEvent,
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = Dimens.screenPadding)
                        .padding(bottom = Dimens.footerBottomPadding)
                        .navigationBarsPadding(),
                )

                // The review dialog is shown instead of a footer
                uiState.reviewBottomSheetOptions != null -> {}

                else -> {
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = Dimens.screenPadding)
                        .padding(bottom = Dimens.footerBottomPadding)
                        .navigationBarsPadding()
                    // The upload footer gets hasReceipts and isUploading so it can reflect whether
                    // there are receipts and whether an upload is running.
                    ReceiptPreviewUploadFooter(
                        uiState.hasReceipts,
                        onIntent,
                        onAnalyticEvent,
                        modifier,
                        uiState.isUploading,
                    )
                }
            }
        },
        snackbarHost = {
            UpsideSnackbarHost(
                hostState = snackBarHostState,
                analyticsTracker = snackbarAnalyticsTracker,
            )
        },
        containerColor = UpsideColors.background,
        content = { paddingValues ->
            if (uiState.isError) {
                // The message comes from uiState.error and may be null when no error object is
                // present.
                ErrorContent(
                    errorInfo = ErrorInfo.SOMETHING_WENT_WRONG,
                    modifier = Modifier.fillMaxSize(),
                    message = uiState.error?.description,
                    screenName = "ReceiptPreview",
                    tracker = bottomSheetAnalyticTracker,
                )
            } else {
                // The title is shown only when pageTitle is non-null, and unlike the thumbnail
                // list it does not get the scaffold padding.
                uiState.pageTitle?.let {
                    ReceiptPreviewTitle(it)
                }

                if (uiState.hasReceipts) {
                    // The scaffold padding is passed in so the list can keep clear of the top and
                    // bottom bars.
                    ReceiptThumbnailList(paddingValues, uiState) { thumbnail ->
                        onIntent(ReceiptPreviewMvi.Intent.ThumbnailClicked(thumbnail))
                    }
                }
            }
        },
    )

    // The first argument controls whether the dialog is visible.
    DiscardReceiptDialog(
        uiState.showDiscardReceiptDialog,
        {
            onIntent(ReceiptPreviewMvi.Intent.DiscardReceiptConfirmed)
            // The screen pops right after sending the confirm intent, without waiting for the view
            // model to handle it.
            navigator.popToParent()
        },
        { onIntent(ReceiptPreviewMvi.Intent.KeepReceiptClicked) },
        { onIntent(ReceiptPreviewMvi.Intent.DiscardDialogDismissed) },
    )

    // The dialog is composed only when options exist, which is why its visibility is hard-coded to
    // true. The same condition leaves the bottom bar empty.
    uiState.reviewBottomSheetOptions?.let { reviewBottomSheetOptions ->
        ReceiptReviewDialog(
            true,
            reviewBottomSheetOptions,
            { onIntent(ReceiptPreviewMvi.Intent.ReviewConfirmed) },
            { onIntent(ReceiptPreviewMvi.Intent.ReviewDismissed) },
            { navigator.openHelpCenter() },
            onAnalyticEvent,
        )
    }

    // The title, message and link for this dialog come directly from the ui state.
    if (uiState.showContactUsToDeleteReceipt) {
        ContactUsDialog(
            uiState.accountDeletionTitle,
            uiState.accountDeletionMessage,
            uiState.accountDeletionLink,
        )
    }

    // At most one questionnaire popup is shown at a time, and each non-null value is composed with
    // its visibility set to true.
    when (uiState.popup) {
        null -> {}

        // Dismissing this dialog pops the screen, and confirming it sends PrintReceiptConfirmed
        // instead.
        QuestionnaireDialogUIModel.PRINT_RECEIPT -> PrintReceiptDialog(
            true,
            navigator::popToParent,
            { onIntent(ReceiptPreviewMvi.Intent.PrintReceiptConfirmed) },
        )

        // This dialog is given an empty callback, so its action neither sends an intent nor
        // navigates.
        QuestionnaireDialogUIModel.UPLOAD_PREVIOUS_RECEIPT ->
            UploadPreviousReceiptDialog(true) {}

        // Both offer-validity values share OffersInvalidDialog, and differ only in the type that
        // selects the dialog's variant. Each one pops to the parent when the dialog's callback
        // runs.
        QuestionnaireDialogUIModel.OFFERS_VALID_ONLY_FOR_PURCHASES_IN_TIME_WINDOW ->
            OffersInvalidDialog(
                true,
                OffersInvalidDialogType.DATE_AND_TIME_INVALID,
                navigator::popToParent,
            )

        QuestionnaireDialogUIModel.OFFERS_VALID_ONLY_FOR_CREDIT_OR_DEBIT_DIALOG ->
            OffersInvalidDialog(
                true,
                OffersInvalidDialogType.CARD_TYPE_INVALID,
                navigator::popToParent,
            )
    }

    // The Unit key makes this run once each time the content enters composition, so ScreenViewed
    // is not sent again on recomposition.
    LaunchedEffect(Unit) {
        onAnalyticEvent(ReceiptPreviewMvi.AnalyticEvent.ScreenViewed)
    }
}
