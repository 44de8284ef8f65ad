package com.rallara.consumer.android.ext

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream?) {
    this.outputStream().use {
        // A null stream still creates or truncates the file, leaving it empty.
        inputStream?.copyTo(it)
    }
}
