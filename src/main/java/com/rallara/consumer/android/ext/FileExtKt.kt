package com.rallara.consumer.android.ext

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream?) {
    this.outputStream().use {
        // A null stream still creates or truncates the file, leaving it empty.
        inputStream?.copyTo(it)
    }
}

/**
 * Decodes the image file into a bitmap; throws IllegalStateException when it cannot be decoded.
 */
fun File.getBitmapFromFile(): android.graphics.Bitmap =
    android.graphics.BitmapFactory.decodeFile(absolutePath)
        ?: throw IllegalStateException("Cannot decode image file $absolutePath")
