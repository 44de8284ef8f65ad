package com.rallara.consumer.android.utils

import java.io.File
import timber.log.Timber

/**
 * File helpers of the receipt screens, by path: an instance so that callers can be given another
 * in tests.
 */
class FileUtils {

    fun createFile(path: String): File = File(path)

    fun checkFileExists(path: String): Boolean = File(path).exists()

    /** Deletes the file when it exists; a failed deletion is only logged. */
    fun deleteFileByPath(path: String) {
        val file = File(path)
        if (file.exists() && !file.delete()) {
            Timber.w("Could not delete file %s", path)
        }
    }
}
