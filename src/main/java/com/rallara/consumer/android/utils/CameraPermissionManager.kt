/*
 * Drives the camera permission flow for a fragment held through a WeakReference. Construction
 * registers a permission launcher whose callback either calls onCameraPermissionsGranted or shows
 * a persistent top snackbar. Callers start the flow with showRationaleIfCameraPermissionsMissing
 * or requestCameraPermissions. When a rationale is due, the snackbar comes first and its action
 * launches the request; otherwise the system prompt is launched directly. After a denial, the
 * snackbar action either asks again or calls onOpenAppSettings, and each new snackbar dismisses
 * the previous one.
 */
package com.rallara.consumer.android.utils

import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallara.consumer.android.R
import com.rallara.consumer.android.view.TopGravitySnackbar
import java.lang.ref.WeakReference
import timber.log.Timber

class CameraPermissionManager(
    private val fragment: WeakReference<Fragment?>,
    private val appMonitor: AppMonitor,
    private val onOpenAppSettings: () -> Unit,
    private val onCameraPermissionsGranted: () -> Unit
) {
    /**
     * The array passed to every launch; it holds only CAMERA.
     */
    val permissions: Array<String>

    /**
     * The snackbar last shown, kept so the next showSnackBar can dismiss it first.
     */
    private var snackBar: Snackbar? = null

    /**
     * Null when the fragment was already gone at construction; in that case every launch below
     * does nothing.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    init {
        this.permissions = arrayOf(Manifest.permission.CAMERA)
        // registerForActivityResult must be called before the fragment moves past CREATED (during
        // initialization, onAttach or onCreate), otherwise it throws IllegalStateException. This
        // manager therefore has to be built that early.
        this.requestPermissionLauncher = fragment.get()?.registerForActivityResult(
            RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            val isGranted = result[Manifest.permission.CAMERA] == true
            Timber.d("CameraPermissions: CAMERA isGranted: $isGranted")
            // Only the CAMERA entry decides the outcome; a missing entry counts as denied.
            if (isGranted) {
                onCameraPermissionsGranted()
            } else {
                showCameraPermissionsNotGrantedError()
            }
        }
    }

    /**
     * Re-evaluated on every read, so it reflects grants made in system settings since the last
     * check.
     */
    private val hasCameraPermissions: Boolean
        get() {
            val hasPermissions = appMonitor.hasPermissions(
                Manifest.permission.CAMERA)
            return hasPermissions
        }

    /**
     * True if the system would show a rationale for CAMERA or for WRITE_EXTERNAL_STORAGE; a
     * collected fragment gives false for both.
     */
    private fun shouldShowRequestPermissionRationale(): Boolean =
        fragment.get()?.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) == true ||
            (fragment.get()?.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == true)

    private fun showCameraPermissionRationaleDialog() {
        showSnackBar(R.string.receipt_upload_camera_and_storage_permissions_rationale,
            R.string.allow, ::onRationaleDialogClick)
    }

    /**
     * Shows an indefinite snackbar on the fragment's view in place of any visible one. If the
     * fragment is gone, the old snackbar is still dismissed and nothing replaces it. requireView
     * throws if the fragment has no view yet.
     */
    private fun showSnackBar(
        message: Int,
        actionText: Int,
        action: View.OnClickListener
    ) {
        snackBar?.dismiss()
        fragment.get()?.let {
            snackBar = TopGravitySnackbar.show(
                it.requireView(), message,
                duration = BaseTransientBottomBar.LENGTH_INDEFINITE,
                actionText = actionText, action = action
            )
        }
    }

    /**
     * Launches the system prompt from the rationale snackbar's action; the View argument is not
     * used.
     */
    private fun onRationaleDialogClick(view: View) =
        requestPermissionLauncher?.launch(permissions)

    /**
     * The rationale check runs again at click time, so the action follows the current system state
     * rather than the state when the snackbar appeared.
     */
    @Suppress("unused")
    private fun onNotGrantedErrorClick(view: View) {
        if (shouldShowRequestPermissionRationale()) {
            requestPermissionLauncher?.launch(permissions)
        } else {
            onOpenAppSettings()
        }
    }

    /**
     * The action label follows the same rationale check as the click handler: R.string.allow while
     * a rationale is due, otherwise the settings string.
     */
    private fun showCameraPermissionsNotGrantedError() {
        showSnackBar(R.string.receipt_upload_camera_and_storage_permissions_rationale,
            if (shouldShowRequestPermissionRationale()) {
                R.string.allow
            } else {
                R.string.discover_locked_no_camera_permissions_cta_settings
            }, ::onNotGrantedErrorClick
        )
    }

    /**
     * Does not check whether permission is already granted. With a rationale due it shows the
     * snackbar and waits for its action; otherwise it launches the prompt at once, and the result
     * reaches the callback registered in init.
     */
    fun requestCameraPermissions() {
        if (shouldShowRequestPermissionRationale()) {
            Timber.d("CameraPermissions: requestCameraPermissions - shouldShowRequestPermissionRationale")
            showCameraPermissionRationaleDialog()
        } else {
            Timber.d("CameraPermissions: requestCameraPermissions - requestCameraPermissions")
            requestPermissionLauncher?.launch(permissions)
        }
    }

    /**
     * If permission is already granted, onCameraPermissionsGranted runs synchronously and no
     * snackbar or prompt appears; otherwise requestCameraPermissions chooses between rationale and
     * prompt.
     */
    fun showRationaleIfCameraPermissionsMissing() {
        if (hasCameraPermissions) {
            onCameraPermissionsGranted()
            Timber.d("CameraPermissions: checkCameraPermissions - has camera permissions")
        } else {
            Timber.d("CameraPermissions: checkCameraPermissions - has NO camera permissions")
            requestCameraPermissions()
        }
    }
}
