/*
 * Reads a JSON file from the app's assets and maps it onto a caller-supplied class with the
 * injected Gson instance; read failures surface as IOException.
 */
package com.rallara.consumer.android.utils

import android.content.Context
import com.google.gson.Gson
import java.io.IOException

class JsonUtils(val gson: Gson) {

    @Throws(IOException::class)
    private fun readFileFromAssets(fileName: String, context: Context): String {
        val inputStream = context.assets.open(fileName)
        // The buffer is sized from available(), and the bytes are decoded as UTF-8 by
        // String(ByteArray).
        val size = inputStream.available()

        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        return String(buffer)
    }

    @Throws(IOException::class)
    fun <T> getResponseObjFromJSONFile(
        context: Context, fileName: String,
        tClass: Class<T>
    ): T {
        val json = readFileFromAssets(fileName, context)
        return gson.fromJson(json, tClass)
    }
}
