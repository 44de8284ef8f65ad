/*
 * Runs the receipt camera screen: it collects the view model's state, and turns each user action
 * into a CameraIntent for the model plus, where tracked, an analytic event. CameraScreen owns the
 * model, the torch manager and the lifecycle wiring, then hands only plain values and callbacks to
 * CameraScreenContent. Lifecycle observers added in a DisposableEffect turn the torch off on pause
 * and ask for a permission check on resume. One-off CameraEvent values from the model reach
 * ObserveEvents, which turns Close into back navigation.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import cameradialog.CameraDialog
import camerastate.CameraScope
import camerastate.CameraUiState
import cameraui.ActionBar
import cameraui.Delimiter
import com.rallara.mobile.common.transactreceipt.presentation.camera.components.GalleryButton
import cameraui.RegisterCameraPermissions
import checklistnavigation.ReceiptChecklistNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.statusBarThemeFor
import com.rallara.mobile.common.media.presentation.components.CameraPreviewSurface
import com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel.CameraEvent
import com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel.CameraMvi
import com.rallara.mobile.common.transactreceipt.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.util.presentation.mvi.EventWatcher
import com.rallara.mobile.common.design.resources.StringKeys
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.ContentColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import org.koin.core.context.GlobalContext
import platformcamera.PlatformImageCapture
import platformcamera.PlatformTorchManager
import platformcamera.rememberImagePickerLauncher
import receiptdata.ReceiptData
import statusbar.StatusBarUpdater
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

/**
 * The default model is injected with the component context and the receipt data, so a caller only
 * passes its own model to replace it.
 */
@Composable
fun CameraScreen(
    componentContext: ComponentContext,
    navigator: ReceiptChecklistNavigator,
    receiptData: ReceiptData,
    model: CameraViewModel = injectViewModel<CameraViewModel, CameraScope>(componentContext, receiptData),
) {
    // Each new CameraUiState triggers a recomposition of the content below.
    val state by model.stateFlow.collectAsState()
    // A picked image becomes an ImagePicked intent; a picker error sends no intent at all.
    val imagePickerLauncher = rememberImagePickerLauncher(
        onImagePicked = { image -> model.onIntent(CameraIntent.ImagePicked(image)) },
        onError = {},
    )
    // The one remembered instance is shared: the content stores the preview's torch in it, and the
    // pause observer reads it.
    val platformTorchManager = remember { PlatformTorchManager() }
    // Resolved from the Koin global context once, because remember keeps the first result.
    val statusBar = remember { GlobalContext.get().get<StatusBarUpdater>() }

    // System back navigates away directly, without sending an intent to the model.
    BackHandler(componentContext) { navigator.navigateBack() }

    // The content gets callbacks instead of the model: onIntent for state changes and track for
    // analytic events.
    CameraScreenContent(
        uiState = state,
        lifecycle = componentContext.lifecycle,
        platformTorchManager = platformTorchManager,
        onIntent = model::onIntent,
        onImagePickerLaunch = imagePickerLauncher::launch,
        navigator = navigator,
        statusBarUpdater = statusBar,
        onEffectIntent = model::track,
    )

    // Keyed on Unit so the observers are subscribed once per composition entry and removed on
    // leaving. Subscribing on every recomposition would register duplicate callbacks and send the
    // resume intent more than once.
    DisposableEffect(Unit) {
        val pauseTorchObserver = PauseTorchObserver(
            componentContext.lifecycle,
            platformTorchManager,
        )
        val intentOnResumeObserver = IntentOnResumeObserver(
            componentContext.lifecycle,
            model,
        )
        componentContext.lifecycle.subscribe(pauseTorchObserver)
        componentContext.lifecycle.subscribe(intentOnResumeObserver)
        // Both observers are removed when the screen leaves composition, so a later pause or
        // resume no longer reaches this model or torch.
        onDispose {
            componentContext.lifecycle.unsubscribe(pauseTorchObserver)
            componentContext.lifecycle.unsubscribe(intentOnResumeObserver)
        }
    }

    // Collects one-off events next to the content, so a Close event can navigate even while a
    // dialog is showing.
    ObserveEvents(model.event, navigator)
}

/**
 * Works only from its parameters, so all of its behaviour follows from uiState and the callbacks
 * it is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CameraScreenContent(
    uiState: CameraUiState,
    lifecycle: Lifecycle,
    platformTorchManager: PlatformTorchManager,
    onIntent: (CameraIntent) -> Unit,
    onImagePickerLaunch: () -> Unit,
    navigator: ReceiptChecklistNavigator,
    statusBarUpdater: StatusBarUpdater,
    onEffectIntent: (CameraMvi.AnalyticEvent) -> Unit = {},
) {
    // Remembered once. Its first callback turns the torch off, and the torch may still be null if
    // the preview has not reported it yet. The next two callbacks report the captured image or a
    // failed capture as intents.
    val platformImageCapture = remember {
        PlatformImageCapture(
            { platformTorchManager.torch?.setEnabled(false) },
            { image -> onIntent(CameraIntent.ImageCaptured(image)) },
            { onIntent(CameraIntent.CaptureFailed) },
        )
    }
    // Coroutines launched here are cancelled when this content leaves composition, which ends the
    // torch observation.
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier
            .statusBarThemeFor(statusBarUpdater, StatusBarTheme.LIGHT)
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onEffectIntent(CameraMvi.AnalyticEvent.CloseClicked)
                            onIntent(CameraIntent.Close)
                        },
                    ) {
                        // The icon has no content description.
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                actions = {
                    if (uiState.isCameraPermissionGranted == true) {
                        // Shown only when permission is exactly true, so an unknown (null)
                        // permission also hides the torch toggle.
                        IconButton(onClick = { platformTorchManager.toggle() }) {
                            Icon(imageVector = Icons.Default.FlashOn, contentDescription = null)
                        }
                    }
                },
                colors = TopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent,
                    navigationIconContentColor = ContentColors.inverse,
                    titleContentColor = ContentColors.inverse,
                    actionIconContentColor = ContentColors.inverse,
                ),
            )
        },
        containerColor = BackgroundColors.primary,
        content = { paddings ->
            if (uiState.isCameraPermissionGranted == true) {
                // Only a true permission shows the preview. A null value, before the first check
                // finishes, and a false value both fall through to the permission prompt.
                CameraPreviewSurface(
                    imageCapture = platformImageCapture,
                    lifecycle = lifecycle,
                    onTorchReady = { torch ->
                        platformTorchManager.torch = torch
                        scope.launch {
                            // Each torch on/off change is mirrored into state as a TorchChanged
                            // intent.
                            torch.observe { isEnabled -> onIntent(CameraIntent.TorchChanged(isEnabled)) }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
                // It is drawn after the preview, so it is layered on top of it.
                Delimiter(modifier = Modifier.fillMaxSize())
            } else {
                // The tap sends the analytic event first, then asks the model to request camera
                // permission.
                RegisterCameraPermissions(modifier = Modifier.fillMaxSize()) {
                    onEffectIntent(CameraMvi.AnalyticEvent.PermissionButtonClicked)
                    onIntent(CameraIntent.RequestCameraPermission)
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = paddings.calculateBottomPadding() + Spacing.sectionGap)
                    .padding(horizontal = Spacing.screenEdge),
            ) {
                // Anchored to the bottom of the Box, so the hint sits above the shutter, spaced by
                // sectionGap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
                ) {
                    // The capture hint appears only with a granted permission, while the shutter
                    // below is always shown.
                    if (uiState.isCameraPermissionGranted == true) {
                        Text(
                            text = stringResource(StringKeys.cameraCaptureHint),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.textEdge),
                            color = ContentColors.inverseSecondary,
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle(),
                        )
                    }
                    // A tap sends the analytic event and the CaptureClicked intent, then starts
                    // capture directly. While isCapturing is true the button is disabled, so a
                    // second tap cannot start another capture until the state clears.
                    ActionBar(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        onClick = {
                            onEffectIntent(CameraMvi.AnalyticEvent.CaptureClicked)
                            onIntent(CameraIntent.CaptureClicked)
                            platformImageCapture.capture()
                        },
                        enabled = !uiState.isCapturing,
                    )
                }
                // It shares the Box padding, so it lines up with the bottom of the column. It
                // stays usable without camera permission.
                GalleryButton(
                    modifier = Modifier.align(Alignment.BottomStart),
                    onClick = {
                        onEffectIntent(CameraMvi.AnalyticEvent.GalleryClicked)
                        onImagePickerLaunch()
                    },
                )
            }
        },
    )

    // Visibility comes only from state. Dismissing sends DismissDialog and also navigates back
    // itself, while retry and submit only send intents.
    CameraDialog(
        isVisible = uiState.isDialogVisible,
        onDismissRequest = {
            onIntent(CameraIntent.DismissDialog)
            navigator.navigateBack()
        },
        onRetryRequest = { onIntent(CameraIntent.RetryCapture) },
        onSubmitRequest = { onIntent(CameraIntent.SubmitReceipt) },
    )

    // Reports which screen is shown once the permission state is known.
    LaunchedEffect(uiState.isCameraPermissionGranted) {
        // Two separate checks rather than if/else, so a null permission sends neither event. Going
        // from null to true sends CameraViewed once, and going from true to false later sends
        // PermissionScreenViewed.
        if (uiState.isCameraPermissionGranted == true) {
            onEffectIntent(CameraMvi.AnalyticEvent.CameraViewed)
        }
        if (uiState.isCameraPermissionGranted == false) {
            onEffectIntent(CameraMvi.AnalyticEvent.PermissionScreenViewed)
        }
    }
}

/**
 * Maps each model event to navigation; Close is the only event handled here.
 */
@Composable
fun ObserveEvents(
    events: Flow<CameraEvent>,
    navigator: ReceiptChecklistNavigator,
) {
    EventWatcher(events) {
        when (it) {
            CameraEvent.Close -> {
                navigator.navigateBack()
            }
        }
    }
}
