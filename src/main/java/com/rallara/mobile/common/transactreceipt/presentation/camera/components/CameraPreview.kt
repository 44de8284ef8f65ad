package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.PlatformImageCapture
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.TorchManager
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.transactreceipt.presentation.camera.helpers.CameraHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Composable that displays the rear-facing camera preview using CameraX and Compose interop via `AndroidView`.
 *
 * It sets up the camera preview use case, binds it to the lifecycle owner, and passes the [PreviewView] to the Compose
 * layer.
 *
 * @param platformImageCapture Provides the image capture use case.
 * @param onTorchManagerReady Called with the torch manager once the camera is bound.
 * @param modifier Compose modifier for layout.
 */
@Composable
internal fun CameraPreviewSurface(
    platformImageCapture: PlatformImageCapture,
    lifecycle: Lifecycle,
    onTorchManagerReady: (TorchManager) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered, so recomposition reuses the same use case and view. Otherwise the surface
    // provider would point at a discarded view.
    val previewUseCase = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }
    val cameraSelector = remember {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    // A Unit key runs this once per entry into composition. The lifecycle parameter is not read
    // here.
    LaunchedEffect(Unit) {
        val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
            val future = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main executor, so the resumed code and the binding below
            // stay on the main thread.
            future.addListener(
                { continuation.resume(future.get()) },
                ContextCompat.getMainExecutor(context)
            )
        }

        // Clears any earlier bindings first. Binding the same use cases again while they are still
        // bound to another owner would fail.
        cameraProvider.unbindAll()

        // Preview and capture are bound together, so they share one camera session and lens.
        val camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            previewUseCase,
            platformImageCapture.imageCapture
        )

        onTorchManagerReady(
            CameraHelper(
                camera = camera,
                lifecycleOwner = lifecycleOwner
            )
        )

        // The surface provider is set after binding, so frames start once the camera is live.
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
    }

    AndroidView(factory = { previewView }, modifier = modifier)
}
