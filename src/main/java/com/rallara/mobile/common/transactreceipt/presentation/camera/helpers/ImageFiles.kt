package com.rallara.mobile.common.transactreceipt.presentation.camera.helpers

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

/** The bitmap as JPEG bytes. */
internal fun Bitmap.toByteArray(): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

/** An image's bytes, to be kept in a file of its own. */
internal class ImageData(val bytes: ByteArray)

/** Writes the image to a new temporary file and returns its path, or null when it cannot be written. */
internal fun ImageData.save(): String? =
    runCatching { File.createTempFile("receipt_", ".jpg").apply { writeBytes(bytes) }.absolutePath }.getOrNull()
