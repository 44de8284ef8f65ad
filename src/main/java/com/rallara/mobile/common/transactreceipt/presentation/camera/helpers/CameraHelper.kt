package com.rallara.mobile.common.transactreceipt.presentation.camera.helpers

import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.Executors

/** The camera's torch: switched on and off, and heard while it changes. */
interface TorchManager {
    fun setTorchEnabled(enabled: Boolean)
    fun observeTorchState(callback: (Boolean) -> Unit)
}

/** The torch of the bound camera, once the preview has one. */
class TorchManagerHolder {
    var torchManager: TorchManager? = null
}

/** The torch of a bound CameraX camera; its state is heard for as long as the owner lives. */
internal class CameraHelper(
    private val camera: Camera,
    private val lifecycleOwner: LifecycleOwner,
) : TorchManager {
    override fun setTorchEnabled(enabled: Boolean) {
        camera.cameraControl.enableTorch(enabled)
    }

    override fun observeTorchState(callback: (Boolean) -> Unit) {
        val listener = TorchStateListener(callback)
        camera.cameraInfo.torchState.observe(lifecycleOwner, Observer { listener(it) })
    }
}

/**
 * CameraX's still capture: [capture] takes a picture and hands on the path of the file it is saved
 * to, or the failure; [onCaptureStarted] runs first.
 */
class PlatformImageCapture(
    private val onCaptureStarted: () -> Unit,
    private val onImageCaptured: (String) -> Unit,
    private val onCaptureFailed: (Throwable) -> Unit,
) {
    val imageCapture: ImageCapture = ImageCapture.Builder().build()
    private val executor = Executors.newSingleThreadExecutor()

    fun capture() {
        onCaptureStarted()
        imageCapture.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val bytes = image.use { it.toBitmap().toByteArray() }
                ImageData(bytes).save()?.let(onImageCaptured) ?: onCaptureFailed(Exception("Failed to save image"))
            }

            override fun onError(exception: ImageCaptureException) = onCaptureFailed(exception)
        })
    }
}
