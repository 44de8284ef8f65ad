/*
 * Provides standalone Context helpers for copying to the clipboard, making and locating JPEG files
 * in cacheDir, measuring free space there, listening for location-mode changes, fetching fonts and
 * system services that throw instead of returning null, and showing a one-button error dialog. The
 * functions share no state; the two file helpers both work in cacheDir with a ".jpg" suffix.
 */
@file:JvmName("ContextExtKt")

package com.rallara.consumer.android.ext

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.location.LocationManager
import android.os.StatFs
import androidx.annotation.FontRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.rallara.consumer.android.R
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.UUID

fun Context.copyToClipboard(text: CharSequence, label: String = "Copy") {
    // If the clipboard service is unavailable, nothing is copied and nothing is reported.
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.also { cm: ClipboardManager ->
        cm.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

fun Context.createInternalFile(imageFileName: String? = null): File? {
    var photoFile: File? = null
    try {
        val finalImageFileName = imageFileName ?: "IMG_${UUID.randomUUID()}"
        // createTempFile puts a generated number between the prefix and ".jpg", so the file name
        // is longer than the given one; an IOException leaves null as the result.
        photoFile = File.createTempFile(finalImageFileName, ".jpg", cacheDir)
    } catch (ex: IOException) {
        Timber.e("Can't create temp file")
    }
    return photoFile
}

fun Context.findImageFileInInternalFilesDir(imageFileName: String): File {
    // Only builds the path cacheDir/<name>.jpg; it does not check that the file exists.
    return File(cacheDir, "${imageFileName}.jpg")
}

fun Context.getAvailableInternalFilesDirPicturesStorageSpace(): Long {
    val cacheDirStats = StatFs(cacheDir.path)
    // Gives the free bytes usable by the app; for example, 1,000 available blocks of 4,096 bytes
    // give 4,096,000.
    return cacheDirStats.availableBlocksLong * cacheDirStats.blockSizeLong
}

fun Context.registerLocationServicesModeChangedReceiver(
    onModeChangedActionBroadcastReceiver: BroadcastReceiver
) {
    IntentFilter(LocationManager.MODE_CHANGED_ACTION).also {
        it.addCategory(Intent.CATEGORY_DEFAULT)
        // The receiver stays registered until the caller unregisters it from this same context.
        registerReceiver(onModeChangedActionBroadcastReceiver, it)
    }
}

@Throws(RuntimeException::class)
fun Context.requireFont(@FontRes id: Int): Typeface {
    return ResourcesCompat.getFont(this, id)
        ?: throw RuntimeException("Unable to retrieve font \"${resources.getResourceName(id)}\"!")
}

@Throws(RuntimeException::class)
fun <T> Context.requireSystemServiceCompat(serviceClass: Class<T>): T {
    return ContextCompat.getSystemService(this, serviceClass)
        ?: throw RuntimeException("Unable to retrieve class \"$serviceClass\" from Context!")
}

/**
 * By default a button click only dismisses the dialog, and a title is set only when one is given.
 */
fun Context.showErrorDialog(
    message: String,
    title: String? = null,
    onButtonClick: (DialogInterface) -> Unit = { it?.dismiss() }
): AlertDialog {
    return AlertDialog.Builder(this).apply {
        setMessage(message)
        setPositiveButton(android.R.string.ok) { dialog, _ -> onButtonClick(dialog) }

        if (title != null) {
            this.setTitle(title)
        }
    }.create().apply {
        // Colors the positive button, the only one added.
        setOnShowListener {
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(this@showErrorDialog, R.color.colorAccent)
            )
        }
        // The show listener is attached before show(), so the accent color is applied when the
        // dialog first appears; the dialog is returned already showing.
        show()
    }
}
