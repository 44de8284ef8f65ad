/*
 * Wraps the legacy android.hardware.Camera API in a SurfaceView that registers itself as its own
 * surface callback. A preview starts only when a camera is open and the surface exists, so start
 * and surfaceCreated both call startPreview and whichever comes second succeeds. start records the
 * rotation computed from the activity, which the EXIF mapping later reads. stop must be called to
 * release the camera, since surfaceDestroyed only halts the preview.
 */
package com.rallara.consumer.android.views

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber

/**
 * The back camera's live preview. [start] opens the camera and shows its preview once the surface
 * exists, handing every preview frame to the callback; [stop] releases it. The flash cycles
 * through the modes the camera supports, and the preview's rotation is given as an EXIF
 * orientation for the pictures it takes.
 */
@Suppress("DEPRECATION")
class CameraPreviewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SurfaceView(context, attrs), SurfaceHolder.Callback {

    private var hostActivity: Activity? = null
    private var camera: Camera? = null
    private var previewCallback: Camera.PreviewCallback? = null
    private var surfaceReady = false
    private var displayOrientation = 0

    init {
        holder.addCallback(this)
    }

    fun setHostActivity(activity: Activity) {
        hostActivity = activity
    }

    fun removeHostActivity() {
        hostActivity = null
    }

    fun setCallback(callback: Camera.PreviewCallback?) {
        previewCallback = callback
        // Applied at once when a camera is open, and kept so startPreview attaches it again after
        // a later start.
        camera?.setPreviewCallback(callback)
    }

    fun isCameraAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) && Camera.getNumberOfCameras() > 0

    fun start(activity: Activity) {
        hostActivity = activity
        // A second start while the camera is open only replaces the host activity; the orientation
        // is not recomputed.
        if (camera != null) return
        // A failed open is logged and leaves camera null, so startPreview and the other camera
        // calls do nothing.
        camera = runCatching { Camera.open(BACK_CAMERA_ID) }
            .onFailure { Timber.e(it, "Camera could not be opened") }
            .getOrNull()
            ?.also { it.setDisplayOrientation(orientationFor(activity).also { angle -> displayOrientation = angle }) }
        if (surfaceReady) startPreview()
    }

    fun stop() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun takePicture(shutter: Camera.ShutterCallback?, picture: Camera.PictureCallback?) {
        camera?.takePicture(shutter, null, picture)
    }

    /** The camera's flash mode ("off", "auto", "torch"...), or null when it has no flash setting. */
    fun getCameraFlashMode(): String? = camera?.parameters?.flashMode

    /** Moves to the next supported mode of off, auto and torch. */
    fun changeCameraFlashMode() {
        val camera = camera ?: return
        val parameters = camera.parameters
        // Without a list of supported flash modes the mode stays as it is.
        val supported = parameters.supportedFlashModes ?: return
        val cycle = listOf(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH)
            .filter { it in supported }
        if (cycle.isEmpty()) return
        // indexOf gives -1 for a mode outside the cycle, so the next mode is then the first one:
        // with off, auto and torch supported, off goes to auto, torch wraps to off, and any other
        // current mode goes to off.
        val next = cycle[(cycle.indexOf(parameters.flashMode) + 1) % cycle.size]
        parameters.flashMode = next
        // getParameters returns a copy, so the new mode takes effect only once written back.
        camera.parameters = parameters
    }

    /** The preview's rotation as an EXIF orientation value. */
    fun getExifFromCameraOrientationAngle(): Int = when (displayOrientation) {
        90 -> ExifInterface.ORIENTATION_ROTATE_90
        180 -> ExifInterface.ORIENTATION_ROTATE_180
        270 -> ExifInterface.ORIENTATION_ROTATE_270
        else -> ExifInterface.ORIENTATION_NORMAL
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Each size or format change stops the preview and starts it again on the same holder.
        camera?.stopPreview()
        startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // Only the preview stops here; the camera stays open until stop.
        camera?.stopPreview()
    }

    private fun startPreview() {
        val camera = camera ?: return
        runCatching {
            camera.setPreviewDisplay(holder)
            camera.setPreviewCallback(previewCallback)
            camera.startPreview()
        }.onFailure { Timber.e(it, "Camera preview could not start") }
    }

    private fun orientationFor(activity: Activity): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(BACK_CAMERA_ID, info)
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // With sensor orientation 90 and the display rotated 90 the result is (90 - 90 + 360) %
        // 360 = 0; unrotated it is 90. Adding 360 keeps the value non-negative before the modulo.
        return (info.orientation - degrees + 360) % 360
    }

    private companion object {
        /**
         * Camera id used both to open the camera and to read its orientation.
         */
        const val BACK_CAMERA_ID = 0
    }
}
