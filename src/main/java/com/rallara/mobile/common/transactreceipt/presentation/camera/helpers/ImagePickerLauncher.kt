package com.rallara.mobile.common.transactreceipt.presentation.camera.helpers

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri



/**
 * Responsible for handling the image URI selected in the image picker.
 * @property contentResolver The content resolver to open the input stream of the selected image.
 * @property onSuccess A callback function that takes the file path of the saved image.
 * @property onError A callback function that takes an exception if the image could not be saved.
 */
internal class ImagePickerLauncher(
    private val contentResolver: ContentResolver,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (String) -> Unit
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Every failure goes to onError: a null uri from a cancelled pick, a null stream and
        // decoding or saving errors all throw here. An exception thrown inside onSuccess is caught
        // too and also reaches onError.
        try {
            contentResolver.openInputStream(uri!!)!!.use { input ->
                val bitmap = BitmapFactory.decodeStream(input)
                val stream = bitmap.toByteArray()
                val filePath = ImageData(stream).save()

                // save() returns null rather than throwing when the image cannot be stored.
                if (filePath != null) {
                    onSuccess(filePath)

                } else {
                    onError(Exception("Failed to save image"))
                }
            }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
