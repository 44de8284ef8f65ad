@file:JvmName("CameraScreenKt")

package com.rallara.mobile.common.pluginreceiptful.presentation.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.statusBar
import com.rallara.mobile.common.media.presentation.components.CameraPreviewSurface
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraMvi
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel
import components.CameraOverlay
import components.CameraUnavailableContent
import components.CaptureButton
import com.rallara.mobile.common.design.components.bottomsheet.CloseButton
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.GalleryButton
import components.TorchButton
import dialog.CameraDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import media.CameraController
import media.TorchManagerHolder
import media.rememberImagePickerLauncher
import navigation.CameraNavigator
import org.jetbrains.compose.resources.stringResource
import org.koin.mp.KoinPlatform
import resources.Res
import resources.camera_hint
import state.CameraScope
import state.CameraViewState
import systemui.StatusBarUpdater
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle

@Suppress("LongParameterList")
@Composable
fun CameraScreen(
    componentContext: ComponentContext,
    navigator: CameraNavigator,
    viewModel: CameraViewModel = injectViewModel<CameraViewModel, CameraScope>(componentContext),
) {
    val uiState by viewModel.stateFlow.collectAsState()
    // A cancelled pick does nothing. Only a picked image reaches the view model.
    val imagePickerLauncher = rememberImagePickerLauncher(
        { viewModel.onIntent(CameraIntent.ImagePicked(it)) },
        {},
    )
    val torchHolder = remember { TorchManagerHolder() }
    val statusBarUpdater = remember { KoinPlatform.getKoin().get<StatusBarUpdater>() }

    // The back gesture is tied to this component's lifecycle and always navigates back.
    BackHandler(componentContext) { navigator.navigateBack() }

    // These lambdas are remembered so child composables receive the same instance across
    // recompositions. A new one is made only when the view model or launcher changes.
    val onIntent: (CameraIntent) -> Unit = remember(viewModel) { { viewModel.onIntent(it) } }
    val onLaunch: () -> Unit = remember(imagePickerLauncher) { { imagePickerLauncher.launch() } }

    CameraScreenContent(
        uiState = uiState,
        componentContext.lifecycle,
        platformTorchManager = torchHolder,
        onIntent = onIntent,
        onImagePickerLaunch = onLaunch,
        navigator = navigator,
        statusBarUpdater = statusBarUpdater,
        onAnalyticEvent = viewModel::track,
    )

    // Turn the torch off when the lifecycle pauses and notify the view model when it resumes.
    LaunchedEffect(Unit) {
        // This runs once per entry into composition because the key is Unit, so each callback is
        // registered a single time rather than on every recomposition.
        componentContext.lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                override fun onPause() {
                    // The torch manager stays null until the preview surface supplies one, so a
                    // pause before that point switches nothing off.
                    torchHolder.torchManager?.setTorchEnabled(false)
                }
            },
        )
        componentContext.lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                // Resume is sent as an intent so the view model can re-check its state after the
                // screen returns to the foreground.
                override fun onResume() = viewModel.onIntent(CameraIntent.Resume)
            },
        )
    }

    // One-off events from the view model are forwarded to the navigator rather than kept in state.
    CameraEvents(viewModel.event, navigator)
}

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
    onAnalyticEvent: (CameraMvi.AnalyticEvent) -> Unit = {},
) {
    // This is remembered without keys, so the controller keeps the first onIntent and holder it
    // was given. That holds only while the caller keeps those stable, which CameraScreen does by
    // remembering them.
    val cameraController = remember {
        CameraController(
            { platformTorchManager.torchManager?.setTorchEnabled(false) },
            { onIntent(CameraIntent.ImageCaptured(it)) },
            { onIntent(CameraIntent.CaptureFailed(it)) },
        )
    }
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier
            .statusBar(statusBarUpdater, StatusBarTheme.LIGHT)
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { CloseButton(onAnalyticEvent, onIntent) },
                actions = { TorchButton(uiState, platformTorchManager) },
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
        if (uiState.isTorchEnabled == true) {
            CameraPreviewSurface(
                cameraController,
                lifecycle,
                { torchManager ->
                    // Forward torch state updates while the screen's scope is alive.
                    scope.launch {
                        // This is launched in the composition scope, so observation stops when
                        // CameraScreenContent leaves composition.
                        torchManager.observeTorchState { onIntent(CameraIntent.TorchStateChanged(it)) }
                    }
                    // The holder is shared with the pause callback, the controller and
                    // TorchButton, so storing the manager here lets all of them reach the same
                    // instance.
                    platformTorchManager.torchManager = torchManager
                },
                Modifier.fillMaxSize(),
            )
            CameraOverlay(Modifier.fillMaxSize())
        } else {
            // The enable-camera click sends its analytic event before the intent, matching the
            // order used by the other buttons.
            CameraUnavailableContent(
                modifier = Modifier.fillMaxSize(),
                onClick = {
                    onAnalyticEvent(CameraMvi.AnalyticEvent.EnableCameraClicked)
                    onIntent(CameraIntent.EnableCameraClicked)
                },
            )
        }
        // The bottom padding is the scaffold's bottom inset plus contentSpacing, which keeps the
        // controls clear of system bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding() + Spacing.contentSpacing)
                .padding(horizontal = Spacing.horizontalPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
            ) {
                // The hint uses the same condition as the preview above, so it appears only when
                // the preview is shown.
                if (uiState.isTorchEnabled == true) {
                    Text(
                        text = stringResource(Res.string.camera_hint),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.textPadding),
                        color = ContentColors.text,
                        textAlign = TextAlign.Center,
                        style = bodyTextStyle(),
                    )
                }
                // The analytic event and CaptureClicked are sent before capture starts. The result
                // comes back through the controller as ImageCaptured or CaptureFailed.
                CaptureButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = {
                        onAnalyticEvent(CameraMvi.AnalyticEvent.CaptureClicked)
                        onIntent(CameraIntent.CaptureClicked)
                        cameraController.capture()
                    },
                    enabled = !uiState.isCapturing,
                )
            }
            GalleryButton(
                modifier = Modifier.align(Alignment.BottomStart),
                onClick = {
                    onAnalyticEvent(CameraMvi.AnalyticEvent.GalleryClicked)
                    onImagePickerLaunch()
                },
            )
        }
    }

    // Confirming both tells the view model and opens settings. Dismissing and closing are reported
    // as separate intents.
    CameraDialog(
        isVisible = uiState.isDialogVisible,
        onConfirm = {
            onIntent(CameraIntent.DialogConfirmed)
            navigator.openSettings()
        },
        onDismiss = { onIntent(CameraIntent.DialogDismissed) },
        onDismissRequest = { onIntent(CameraIntent.DialogClosed) },
    )

    // Track torch state changes
    LaunchedEffect(uiState.isTorchEnabled) {
        // isTorchEnabled is nullable, so the two separate checks mean a null state reports neither
        // TorchOn nor TorchOff, and only a change of the key starts this effect again.
        if (uiState.isTorchEnabled == true) {
            onAnalyticEvent(CameraMvi.AnalyticEvent.TorchOn)
        }
        if (uiState.isTorchEnabled == false) {
            onAnalyticEvent(CameraMvi.AnalyticEvent.TorchOff)
        }
    }
}

@Composable
internal fun CameraEvents(flow: Flow<CameraEvent>, navigator: CameraNavigator) {
    EventWatcher(flow) { navigator.onEvent(it) }
}
