/*
 * Extracts a deep-link Uri from an Intent, wrapped in Guava's Optional. The result is absent when
 * the intent has no data, the data is not hierarchical, or parsing throws.
 */
package com.rallara.consumer.android.utils

import android.content.Intent
import android.net.Uri
import com.google.common.base.Optional
import kotlin.jvm.JvmStatic
import timber.log.Timber

object IntentUtils {
    @JvmStatic
    fun fetchUriFromIntent(intent: Intent): Optional<Uri> {
        val data = intent.data
        if (data == null || !data.isHierarchical) {
            return Optional.absent()
        }
        // The data string is logged at debug level before it is parsed again.
        val intentUri = intent.dataString
        Timber.d("Deep link clicked %s", intentUri)
        try {
            return Optional.of(Uri.parse(intentUri))
        } catch (e: Exception) {
            Timber.e(e, "Deep link has malformed URI %s", intentUri)
        }
        return Optional.absent()
    }
}
