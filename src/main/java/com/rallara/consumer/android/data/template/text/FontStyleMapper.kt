/*
 * Translates font-weight names into Typeface objects from the app's bundled font resources and
 * back. Reading matches names case-insensitively and falls back to the system default face for
 * unknown names. Writing loads each resource again and compares the given typeface with it in
 * order. Several names share one resource, so the name recovered from a face is not always the
 * name that produced it.
 */
package com.rallara.consumer.android.data.template.text

import android.content.Context
import android.graphics.Typeface
import com.rallara.consumer.android.R
import androidx.core.content.res.ResourcesCompat

class FontStyleMapper(private val context: Context) {
    fun fromRemote(fontStyleRemote: String?): Typeface? {
        fontStyleRemote ?: return null
        // Example: "Semi_Bold" matches SEMI_BOLD and loads the medium font; "HEAVY" matches
        // nothing and gives Typeface.DEFAULT.
        return when {
            "BOLD".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_bold)
            "SEMI_BOLD".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)
            "MEDIUM".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_medium)
            "LIGHT".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_light)
            "BLACK".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_regular)
            "THIN".equals(fontStyleRemote, true) -> ResourcesCompat.getFont(context, R.font.gt_walsheim_light)
            "NORMAL".equals(fontStyleRemote, true) -> Typeface.DEFAULT
            else -> Typeface.DEFAULT
        }
    }

    fun toLocal(typeface: Typeface?): String? {
        typeface ?: return null
        // Branches are tested top to bottom and the first equal one wins, so a medium face gives
        // "SEMI_BOLD" and a light face gives "LIGHT". A face equal to none of them gives an empty
        // string, not null.
        return when (typeface) {
            ResourcesCompat.getFont(context, R.font.gt_walsheim_bold) -> "BOLD"
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium) -> "SEMI_BOLD"
            ResourcesCompat.getFont(context, R.font.gt_walsheim_medium) -> "MEDIUM"
            ResourcesCompat.getFont(context, R.font.gt_walsheim_light) -> "LIGHT"
            ResourcesCompat.getFont(context, R.font.gt_walsheim_regular) -> "BLACK"
            ResourcesCompat.getFont(context, R.font.gt_walsheim_light) -> "THIN"
            Typeface.DEFAULT -> "NORMAL"
            else -> ""
        }
    }
}
