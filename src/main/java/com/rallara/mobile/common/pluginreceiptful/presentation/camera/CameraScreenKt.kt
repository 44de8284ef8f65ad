/*
 * Builds the receipt camera screen in Compose. CameraScreen gets the view model, torch holder,
 * image picker and status bar updater, then passes plain state and callbacks to
 * CameraScreenContent. The content turns taps, capture results and dialog choices into
 * CameraIntent values for the view model. The view model's one-off events reach the
 * CameraNavigator through CameraEvents. Lifecycle observers are subscribed for as long as the
 * screen stays in composition, and they share one TorchManagerHolder with the preview and the
 * capture.
 */
@file:JvmName("CameraScreenKt")

package com.rallara.mobile.common.pluginreceiptful.presentation.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.rallara.mobile.common.design.components.statusbar.statusBar
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraAnalyticEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewState
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import com.rallara.mobile.common.util.presentation.navigation.BackHandlerEffect
import com.rallara.mobile.common.design.components.bottomsheet.CloseButton
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.presentation.camera.IntentOnResumeObserver
import com.rallara.mobile.common.transactreceipt.presentation.camera.PauseTorchObserver
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.AllowAccessToCamera
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.CameraBackgroundOverlay
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.CameraButton
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.CameraPreviewSurface
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.FlashButton
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.GalleryButton
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.PlatformImageCapture
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.TorchManagerHolder
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.rememberImagePickerLauncher
import com.rallara.mobile.common.transactreceipt.presentation.components.ConfirmExitDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatform
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

/** Where the camera screen goes: back, and on after the view model's events (an image saved, a close). */
interface CameraNavigator {
    /**
     * Called by the back handler only; a system back leaves directly and never goes through the
     * confirm-exit dialog.
     */
    fun navigateBack()
    /**
     * Receives every event the view model emits through CameraEvents, plus CloseAction sent
     * straight from the confirm-exit dialog.
     */
    fun onEvent(event: CameraEvent)
}

/**
 * Entry point of the screen. The view model defaults to one injected under CameraScope with the
 * receipt data, so callers normally pass only the context, navigator and receipt.
 */
@Suppress("LongParameterList")
@Composable
fun CameraScreen(
    componentContext: ComponentContext,
    navigator: CameraNavigator,
    receiptData: ReceiptData,
    viewModel: CameraViewModel = injectViewModel<CameraViewModel, CameraScope>(componentContext, receiptData),
) {
    // Collecting as state recomposes the screen on each new CameraViewState, so permission,
    // loading and dialog flags always reflect the latest value.
    val uiState by viewModel.stateFlow.collectAsState()
    // A picked image goes to the view model as ImagePickedIntent, the same way a captured image
    // arrives as ImageCapturedIntent.
    val imagePickerLauncher = rememberImagePickerLauncher(
        { viewModel.onIntent(CameraIntent.ImagePickedIntent(it)) },
        {},
    )
    // Starts empty; the preview fills in its torch manager once the camera is bound, so readers
    // must handle a null manager.
    val torchHolder = remember { TorchManagerHolder() }
    // Looked up from Koin once and kept across recompositions instead of being fetched on every
    // pass.
    val statusBarUpdater = remember { KoinPlatform.getKoin().get<StatusBarUpdater>() }

    BackHandlerEffect(componentContext) { navigator.navigateBack() }

    // Remembered per view model so the lambda stays the same instance across recompositions, which
    // the unkeyed capture in CameraScreenContent depends on.
    val onIntent: (CameraIntent) -> Unit = remember(viewModel) { { viewModel.onIntent(it) } }
    // Kept stable per launcher so the gallery button gets the same callback each pass.
    val onLaunch: () -> Unit = remember(imagePickerLauncher) { { imagePickerLauncher.launch() } }

    CameraScreenContent(
        uiState = uiState,
        componentContext.lifecycle,
        platformTorchManager = torchHolder,
        onIntent = onIntent,
        onImagePickerLaunch = onLaunch,
        navigator = navigator,
        statusBarUpdater = statusBarUpdater,
        onAnalyticEvent = viewModel::trackEvent,
    )

    // Turn the torch off when the lifecycle pauses and re-check the camera permission (it may have
    // been granted in the system settings meanwhile) when it resumes.
    DisposableEffect(Unit) {
        // This runs once per entry into composition because the key is Unit, so each callback is
        // registered a single time rather than on every recomposition, and removed on leaving.
        val pauseTorchObserver = PauseTorchObserver(componentContext.lifecycle, torchHolder)
        // Given the view model so it can send an intent when the lifecycle resumes.
        val intentOnResumeObserver = IntentOnResumeObserver(componentContext.lifecycle, viewModel)
        componentContext.lifecycle.subscribe(pauseTorchObserver)
        componentContext.lifecycle.subscribe(intentOnResumeObserver)
        onDispose {
            componentContext.lifecycle.unsubscribe(pauseTorchObserver)
            componentContext.lifecycle.unsubscribe(intentOnResumeObserver)
        }
    }

    // Placed outside the content so events are watched however the content recomposes.
    CameraEvents(viewModel.event, navigator)
}

/**
 * Takes only state and callbacks, so all behaviour flows out through onIntent, onAnalyticEvent and
 * the navigator. The view model is never touched directly here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
@Composable
internal fun CameraScreenContent(
    uiState: CameraViewState,
    lifecycle: Lifecycle,
    platformTorchManager: TorchManagerHolder,
    onIntent: (CameraIntent) -> Unit,
    onImagePickerLaunch: () -> Unit,
    navigator: CameraNavigator,
    statusBarUpdater: StatusBarUpdater,
    onAnalyticEvent: (CameraAnalyticEvent) -> Unit = {},
) {
    // This is remembered without keys, so the capture keeps the first onIntent and holder it
    // was given. That holds only while the caller keeps those stable, which CameraScreen does by
    // remembering them. Capturing shows the loading state; a failure hides it again.
    val cameraController = remember {
        // The three callbacks, in order, handle capture start, a captured image and a failure.
        PlatformImageCapture(
            {
                // The torch is switched off before the start intent, so the flash is not left on
                // once loading begins. If no manager exists yet, the call is skipped.
                platformTorchManager.torchManager?.setTorchEnabled(false)
                onIntent(CameraIntent.CaptureStartedIntent)
            },
            { onIntent(CameraIntent.ImageCapturedIntent(it)) },
            { onIntent(CameraIntent.CaptureFailedIntent) },
        )
    }
    // Changed only by the torch state observer, so the flash icon follows the real torch rather
    // than the last tap.
    var isTorchOn by remember { mutableStateOf(false) }
    // Tied to this composition; leaving it cancels the torch observation launched below.
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier
            .statusBar(statusBarUpdater, StatusBarTheme.LIGHT)
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    CloseButton {
                        // The analytic event is tracked before the close intent, so it is recorded
                        // even if closing moves the screen away.
                        onAnalyticEvent(CameraAnalyticEvent.CloseEvent)
                        onIntent(CameraIntent.CloseIntent)
                    }
                },
                actions = {
                    if (uiState.hasPermission) {
                        // The tap only asks the torch to change; isTorchOn updates afterwards
                        // through the observer. Before the preview has set a manager, the tap does
                        // nothing.
                        FlashButton(isTorchOn, { platformTorchManager.torchManager?.setTorchEnabled(it) })
                    }
                },
                colors = TopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = ContentColors.icon,
                    titleContentColor = ContentColors.icon,
                    actionIconContentColor = ContentColors.icon,
                ),
            )
        },
        containerColor = BackgroundColors.camera,
    ) { paddingValues ->
        if (uiState.hasPermission) {
            // Runs the camera with the shared capture and the screen's lifecycle. Its callback
            // hands over the torch manager once the camera is ready.
            CameraPreviewSurface(
                cameraController,
                lifecycle,
                { torchManager ->
                    // Forward torch state updates while the screen's scope is alive.
                    scope.launch {
                        // Every torch state change writes into isTorchOn, which recomposes the
                        // flash button.
                        torchManager.observeTorchState { isTorchOn = it }
                    }
                    // The holder is shared with the pause callback, the capture and the flash
                    // button, so storing the manager here lets all of them reach the same
                    // instance.
                    platformTorchManager.torchManager = torchManager
                },
                Modifier.fillMaxSize(),
            )
            // Drawn after the preview so it sits on top of it.
            CameraBackgroundOverlay(Modifier.fillMaxSize())
        } else {
            // Without the permission the camera cannot show: the dialog explains it and leads to
            // the settings.
            AllowAccessToCamera(
                modifier = Modifier.fillMaxSize(),
                onGoToSettings = { onIntent(CameraIntent.CameraPermissionIntent(true)) },
            )
        }
        // Declared after the preview, so the controls are drawn over the camera image. The bottom
        // padding adds the scaffold's inset to the content spacing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding() + Spacing.contentSpacing)
                .padding(horizontal = Spacing.horizontalPadding),
        ) {
            // Anchored to the bottom centre, so the hint stacks above the shutter button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
            ) {
                // The hint is shown only while the camera can be used; otherwise the permission
                // view fills the screen.
                if (uiState.hasPermission) {
                    // The shutter is disabled while isLoading is set, which blocks a second
                    // capture until the view model clears it.
                    Text(
                        text = stringResource(R.string.camera_hint),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.textPadding),
                        color = ContentColors.text,
                        textAlign = TextAlign.Center,
                        style = bodyTextStyle(),
                    )
                }
                // The result comes back through the capture as an image path or a failure.
                CameraButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = { cameraController.capture() },
                    enabled = !uiState.isLoading,
                )
            }
            // Shown whether or not camera permission is granted, so a receipt can still come from
            // the gallery. It is aligned to the bottom-left corner of the same box.
            GalleryButton(
                modifier = Modifier.align(Alignment.BottomStart),
                onClick = onImagePickerLaunch,
            )
        }
    }

    // Confirming opens the settings through the view model. Dismissing and closing hide it.
    CameraDialog(
        isVisible = uiState.isPermissionRationaleVisible,
        onConfirm = {
            onIntent(CameraIntent.CameraPermissionIntent(false))
            onIntent(CameraIntent.StartPermissionActivityIntent)
        },
        onDismiss = {
            onAnalyticEvent(CameraAnalyticEvent.CancelEvent)
            onIntent(CameraIntent.CameraPermissionIntent(false))
        },
        onDismissRequest = { onIntent(CameraIntent.CameraPermissionIntent(false)) },
    )

    // Closing with receipts taken asks first: leaving drops them.
    ConfirmExitDialog(
        showDialog = uiState.isFlashOn,
        onConfirmClick = {
            onIntent(CameraIntent.HideConfirmExitIntent)
            navigator.onEvent(CameraEvent.CloseAction)
        },
        onNegativeClick = { onIntent(CameraIntent.HideConfirmExitIntent) },
        onDismiss = { onIntent(CameraIntent.HideConfirmExitIntent) },
    )
}

/**
 * Forwards each event from the flow to the navigator unchanged; no filtering or mapping happens
 * here.
 */
@Composable
internal fun CameraEvents(flow: Flow<CameraEvent>, navigator: CameraNavigator) {
    // The watcher handles collecting the flow, so each emitted event reaches onEvent in the order
    // it was sent.
    EventWatcher(flow) { navigator.onEvent(it) }
}
