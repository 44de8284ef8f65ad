package com.rallara.consumer.android.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.Fragment
import com.rallara.consumer.android.utils.managers.PrefsManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for the contacts permission on behalf of a fragment. Must be built while the fragment is
 * created, since it registers an activity result launcher.
 */
class ContactsPermissionManager(
    private val fragment: Fragment,
    private val appMonitor: AppMonitor,
    private val prefsManager: PrefsManager,
) {
    private var pendingRequest: Continuation<Boolean>? = null

    private val requestPermissionLauncher =
        fragment.registerForActivityResult(RequestPermission()) { isGranted ->
            pendingRequest?.resume(isGranted)
            pendingRequest = null
        }

    val hasReadContactsPermissions: Boolean
        get() = appMonitor.hasPermissions(Manifest.permission.READ_CONTACTS)

    /**
     * Returns whether the permission is granted afterwards. Once the user refused for good (asked
     * before and no rationale any more) the system shows no prompt: with openSettingsIfDenied the
     * app settings open instead.
     */
    suspend fun requestReadContactPermission(openSettingsIfDenied: Boolean): Boolean {
        if (hasReadContactsPermissions) return true
        val deniedForGood = prefsManager.isContactsPermissionRequested &&
            !fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
        if (deniedForGood) {
            if (openSettingsIfDenied) openAppSettings()
            return false
        }
        prefsManager.saveIsContactsPermissionRequested()
        return suspendCancellableCoroutine { continuation ->
            pendingRequest = continuation
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun openAppSettings() {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
