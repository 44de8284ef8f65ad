package com.rallara.consumer.android.data.template.text

import android.content.Context
import android.graphics.Typeface
import com.rallara.consumer.android.R
import androidx.core.content.res.ResourcesCompat

class FontStyleMapper(private val context: Context) {
    /**
     * Matching ignores case; unknown or "NORMAL" styles fall back to Typeface.DEFAULT, and only
     * null input gives null.
     */
    fun fromRemote(fontStyleRemote: String?): Typeface? {
        fontStyleRemote ?: return null
        return when {
            "BOLD".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_bold, context)
            "SEMI_BOLD".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_medium, context)
            "MEDIUM".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_medium, context)
            "LIGHT".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_light, context)
            "BLACK".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_regular, context)
            "THIN".equals(fontStyleRemote, true) -> ResourcesCompat.d(R.font.gt_walsheim_light, context)
            "NORMAL".equals(fontStyleRemote, true) -> Typeface.DEFAULT
            else -> Typeface.DEFAULT
        }
    }

    fun toLocal(typeface: Typeface?): String? {
        typeface ?: return null
        // The first matching branch wins, so a medium face always maps to "SEMI_BOLD" and a light
        // face to "LIGHT"; "MEDIUM" and "THIN" never round-trip. A typeface not listed here
        // becomes the empty string.
        return when (typeface) {
            ResourcesCompat.d(R.font.gt_walsheim_bold, context) -> "BOLD"
            ResourcesCompat.d(R.font.gt_walsheim_medium, context) -> "SEMI_BOLD"
            ResourcesCompat.d(R.font.gt_walsheim_medium, context) -> "MEDIUM"
            ResourcesCompat.d(R.font.gt_walsheim_light, context) -> "LIGHT"
            ResourcesCompat.d(R.font.gt_walsheim_regular, context) -> "BLACK"
            ResourcesCompat.d(R.font.gt_walsheim_light, context) -> "THIN"
            Typeface.DEFAULT -> "NORMAL"
            else -> ""
        }
    }
}
