/*
 * Registers a GetContent activity-result launcher during composition and wraps it in ImagePicker.
 * ImagePickerLauncher receives the result together with the content resolver and both callbacks.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.helpers

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Opens the system's image picker; the picked image is saved to a file of its own. */
class ImagePicker(private val launcher: ManagedActivityResultLauncher<String, Uri?>) {
    fun launch() = launcher.launch("image/*")
}

@Composable
fun rememberImagePickerLauncher(onImagePicked: (String) -> Unit, onError: (Throwable) -> Unit): ImagePicker {
    // Read from the composition's context on every recomposition.
    val contentResolver = LocalContext.current.contentResolver
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImagePickerLauncher(contentResolver, onError, onImagePicked),
    )
    // A new ImagePicker is made only when the launcher instance changes.
    return remember(launcher) { ImagePicker(launcher) }
}
