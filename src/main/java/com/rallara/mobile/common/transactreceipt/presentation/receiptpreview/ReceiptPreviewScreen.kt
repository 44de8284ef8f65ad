/*
 * Shows a preview of a captured receipt, driven by a view model that is injected with the
 * component context, the receipt data and the upload config. The screen collects the view model's
 * state flow and passes each state to a content composable that holds no state of its own,
 * together with the intent and analytics callbacks. One-time events from the view model's event
 * flow go to a separate handler that shows snackbars or closes the screen. A single
 * SnackbarHostState is created in the screen and shared: the content hosts the snackbars and the
 * event handler shows them.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview

import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.arkivanov.essenty.backhandler.BackHandler
import com.rallara.mobile.common.design.components.snackbar.SnackbarHost
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.error.presentation.ErrorContent
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.OffersInvalidDialogType
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReceiptPreviewReviewFooter
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReceiptReviewDialog
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReceiptThumbnailList
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.uimodel.QuestionnaireDialogUIModel
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.CameraIntent
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewEvent
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewMvi
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel.ReceiptPreviewViewModel
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.arkivanov.decompose.ComponentContext
import dialogs.DiscardReceiptDialog
import dialogs.LoadingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ButtonClickListener
import org.koin.core.context.GlobalContext
import preview.OffersInvalidDialog
import preview.PrintReceiptDialog
import preview.ReceiptPreviewActions
import preview.ReceiptPreviewNotice
import com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components.ReceiptPreviewTopBar
import questionnaire.UploadPreviousReceiptDialog
import receipt.ReceiptData
import com.rallara.consumer.android.R
import snackbar.MessageSnackbarVisuals
import state.ReceiptPreviewScope
import state.UIStateHolder
import theme.ContentBottomPadding
import theme.ContentHorizontalPadding
import com.rallara.mobile.common.design.theme.ScreenBackgroundColor
import tracking.SnackbarAnalyticsTracker

/**
 * Turns each ReceiptPreviewEvent into a UI effect. The snackbar visuals are built here in
 * composition because stringResource can only be called from a composable, not from inside the
 * event lambda.
 */
@Composable
internal fun EventHandler(
    events: Flow<ReceiptPreviewEvent>,
    navigator: ButtonClickListener,
    onRetry: () -> Unit,
    snackBarHostState: SnackbarHostState
) {
    val errorSnackbar = MessageSnackbarVisuals(
        message = stringResource(R.string.receipt_preview_upload_error),
        actionLabel = stringResource(R.string.receipt_preview_retry),
        duration = SnackbarDuration.Indefinite
    )
    val messageSnackbar = MessageSnackbarVisuals(
        message = stringResource(R.string.receipt_preview_message),
        duration = SnackbarDuration.Short
    )
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so each one
    // is launched in this scope rather than blocking the watcher. The scope is cancelled when
    // EventHandler leaves composition.
    val scope = rememberCoroutineScope()
    EventWatcher(events) { event ->
        when (event) {
            is ReceiptPreviewEvent.ShowError -> scope.launch {
                // The error snackbar stays until dismissed; its action retries
                if (snackBarHostState.showSnackbar(errorSnackbar) == SnackbarResult.ActionPerformed) {
                    // This runs only on SnackbarResult.ActionPerformed. If the snackbar is
                    // dismissed instead, the result is Dismissed and no retry happens.
                    onRetry()
                }
            }

            is ReceiptPreviewEvent.ShowMessage -> scope.launch {
                // SnackbarHostState shows one snackbar at a time. A message sent while the
                // indefinite error snackbar is on screen waits until that snackbar is dismissed.
                snackBarHostState.showSnackbar(messageSnackbar)
            }

            is ReceiptPreviewEvent.Close -> navigator.popToParent()
        }
    }
}

/**
 * Connects the view model to the content and the event handler. By default the model is injected
 * under ReceiptPreviewScope from the three inputs, and a caller can pass a model of its own to
 * skip the injection.
 */
@Composable
fun ReceiptPreviewScreen(
    componentContext: ComponentContext,
    navigator: ButtonClickListener,
    receiptData: ReceiptData,
    receiptUploadConfig: ReceiptUploadConfig,
    model: ReceiptPreviewViewModel = injectViewModel<ReceiptPreviewViewModel, ReceiptPreviewScope>(
        componentContext,
        receiptData,
        receiptUploadConfig
    )
) {
    // Each new state in the flow recomposes the screen, and only the current snapshot
    // (uiState.value) is passed down.
    val uiState = model.stateFlow.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    // Both trackers are looked up in the global Koin container inside remember, so the lookup runs
    // once rather than on every recomposition.
    val analyticsTracker =
        remember {
            GlobalContext.get().get<AnalyticsTracker>()
        }
    val snackbarAnalyticsTracker =
        remember {
            GlobalContext.get().get<SnackbarAnalyticsTracker>()
        }
    // System back is not handled here. It is sent to the view model as CameraIntent.Back, and the
    // view model decides what follows.
    BackHandler(componentContext) {
        model.onIntent(CameraIntent.Back)
    }
    // These arguments are positional and must keep the content's parameter order: state, host
    // state, navigator, intent callback, snackbar tracker, analytics callback, analytics tracker.
    ReceiptPreviewScreenContent(
        uiState.value,
        snackBarHostState,
        navigator,
        model::onIntent,
        snackbarAnalyticsTracker,
        model::track,
        analyticsTracker
    )
    // The retry callback passed to the snackbar handler sends CameraIntent.Retry back to the same
    // model.
    EventHandler(
        model.event,
        navigator,
        { model.onIntent(CameraIntent.Retry) },
        snackBarHostState
    )
}

/**
 * Draws everything from uiState and reports actions through the callbacks. With the default
 * arguments, analytics calls do nothing and the close-click tracking is skipped.
 */
@Composable
internal fun ReceiptPreviewScreenContent(
    uiState: UIStateHolder,
    snackBarHostState: SnackbarHostState,
    navigator: ButtonClickListener,
    onIntent: (intent: CameraIntent) -> Unit,
    snackbarAnalyticsTracker: SnackbarAnalyticsTracker,
    trackAnalytics: (event: ReceiptPreviewMvi.AnalyticEvent) -> Unit = {},
    analyticsTracker: AnalyticsTracker? = null
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (uiState.errorShown) {
                // In the error state, a plain close bar with an empty title replaces the normal
                // top bar. Its close goes straight to navigator.popToParent with no intent to the
                // model.
                UpsideTopAppBar(
                    title = "",
                    onNavigationClick = {
                        analyticsTracker?.trackCloseClicked()
                        navigator.popToParent()
                    },
                    navigationIcon = painterResource(R.drawable.ic_close)
                )
            } else {
                // In the normal state, close is first tracked as CloseClicked and then sent to the
                // model as CameraIntent.Close, which decides what happens next.
                ReceiptPreviewTopBar(
                    onClose = {
                        trackAnalytics(ReceiptPreviewMvi.AnalyticEvent.CloseClicked)
                        onIntent(CameraIntent.Close)
                    }
                )
            }
        },
        bottomBar = {
            when {
                // The branches are checked in order. For example, if both reviewFooter and review
                // are non-null, the footer is shown. If only review is set, there is no bottom
                // bar. Otherwise the default actions are shown.
                uiState.reviewFooter != null -> {
                    ReceiptPreviewReviewFooter(
                        uiState.reviewFooter,
                        onIntent,
                        trackAnalytics,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ContentHorizontalPadding)
                            .padding(bottom = ContentBottomPadding)
                            .navigationBarsPadding()
                    )
                }

                // While the review dialog is shown there is no bottom bar
                uiState.review != null -> Unit

                else -> {
                    // The actions receive hasReceiptImages and isLoading, so the controls can
                    // depend on whether images exist and whether work is in progress.
                    ReceiptPreviewActions(
                        uiState.hasReceiptImages,
                        onIntent,
                        trackAnalytics,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ContentHorizontalPadding)
                            .padding(bottom = ContentBottomPadding)
                            .navigationBarsPadding(),
                        uiState.isLoading
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(snackBarHostState, snackbarAnalyticsTracker = snackbarAnalyticsTracker) },
        containerColor = ScreenBackgroundColor
    ) { paddingValues ->
        if (uiState.errorShown) {
            // The error body's lastUpdated comes from the header title and is null when there is
            // no header.
            ErrorContent(
                info = ErrorInfo.SOMETHING_WENT_WRONG,
                modifier = Modifier.fillMaxSize(),
                lastUpdated = uiState.header?.title,
                screenName = "ReceiptPreview",
                tracker = analyticsTracker
            )
        } else {
            // The notice is drawn only when the state has one. Thumbnails are drawn only when
            // images exist, and they receive the scaffold padding.
            uiState.notice?.let { notice ->
                ReceiptPreviewNotice(notice)
            }
            if (uiState.hasReceiptImages) {
                // Intents raised from the thumbnails are forwarded to onIntent unchanged.
                ReceiptThumbnailList(
                    paddingValues = paddingValues,
                    uiState = uiState
                ) { intent ->
                    onIntent(intent)
                }
            }
        }
    }
    // This dialog and the ones below sit outside the Scaffold, so they draw over the error view
    // too. Choosing discard sends DiscardReceipt and pops the screen at once, without waiting for
    // the model.
    DiscardReceiptDialog(
        show = uiState.showDiscardDialog,
        onDiscard = {
            onIntent(CameraIntent.DiscardReceipt)
            navigator.popToParent()
        },
        onKeep = {
            onIntent(CameraIntent.KeepReceipt)
        },
        onDismiss = {
            onIntent(CameraIntent.DismissDiscardDialog)
        }
    )
    // A non-null review shows the dialog. Accept and retake go to the model, while cancel leaves
    // the screen directly.
    uiState.review?.let { review ->
        ReceiptReviewDialog(
            isAddButtonVisible = true,
            reviewUIModel = review,
            onAccept = {
                onIntent(CameraIntent.Accept)
            },
            onRetake = {
                onIntent(CameraIntent.Retake)
            },
            onCancel = {
                navigator.popToParent()
            },
            trackAnalytics = trackAnalytics
        )
    }
    // The title, message and progress come straight from the state. The dialog stays up while
    // showLoadingDialog is true.
    if (uiState.showLoadingDialog) {
        LoadingDialog(uiState.loadingTitle, uiState.loadingMessage, uiState.loadingProgress)
    }
    // The when covers all four questionnaire values. Each dialog gets show = true because a
    // non-null questionnaire alone decides whether a dialog is visible.
    uiState.questionnaire?.let { questionnaireDialogUIModel ->
        when (questionnaireDialogUIModel) {
            // Dismissing this dialog leaves the screen, and only confirming it sends an intent to
            // the model.
            QuestionnaireDialogUIModel.PRINT_RECEIPT -> {
                PrintReceiptDialog(
                    show = true,
                    onDismiss = navigator::popToParent,
                    onConfirm = {
                        onIntent(CameraIntent.PrintReceiptConfirmed)
                    }
                )
            }

            // This dialog has only a confirm action, and it goes to history through the navigator.
            QuestionnaireDialogUIModel.UPLOAD_PREVIOUS_RECEIPT -> {
                UploadPreviousReceiptDialog(
                    show = true,
                    onConfirm = navigator::goToHistory
                )
            }

            // The two offers-invalid cases share one dialog that differs only in its type, and
            // both close the screen when dismissed.
            QuestionnaireDialogUIModel.OFFERS_VALID_ONLY_FOR_PURCHASES_IN_TIME_WINDOW -> {
                OffersInvalidDialog(
                    show = true,
                    type = OffersInvalidDialogType.DATE_AND_TIME_INVALID,
                    onDismiss = navigator::popToParent
                )
            }

            QuestionnaireDialogUIModel.OFFERS_VALID_ONLY_FOR_CREDIT_OR_DEBIT_DIALOG -> {
                OffersInvalidDialog(
                    show = true,
                    type = OffersInvalidDialogType.CARD_TYPE_INVALID,
                    onDismiss = navigator::popToParent
                )
            }
        }
    }
    // Keyed on Unit, this effect runs once each time the content enters composition, so
    // recompositions do not track ScreenViewed again.
    LaunchedEffect(Unit) {
        trackAnalytics(ReceiptPreviewMvi.AnalyticEvent.ScreenViewed)
    }
}
