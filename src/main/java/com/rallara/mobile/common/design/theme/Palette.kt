/*
 * Colours grouped partly as top-level fields and partly in nested objects. The same role can be
 * reached two ways, as Palette.Text.primary or Palette.textPrimary, and both hold one value.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (Palette). */
object Palette {
    /**
     * Accent.primary and Brand.primary hold equal values. Each nested object is its own class and
     * is initialised on its own first access, separately from Palette's fields.
     */
    object Accent {
        val primary: Color = Color(0xFF1F6FEB)
    }
    val background: Color = Color(0xFFFFFFFF)
    object Badge {
        val background: Color = Color(0xFFFFFFFF)
    }
    object Brand {
        val primary: Color = Color(0xFF1F6FEB)
    }
    val cardBackground: Color = Color(0xFFFFFFFF)
    val cardContainer: Color = Color(0xFFFFFFFF)
    /**
     * Highlight.primary holds the same value as the text colours below, not the accent colour.
     */
    object Highlight {
        val primary: Color = Color(0xFF1A1A1A)
    }
    val pinText: Color = Color(0xFF1A1A1A)
    object Selected {
        val background: Color = Color(0xFFFFFFFF)
    }
    object Text {
        val primary: Color = Color(0xFF1A1A1A)
    }
    val textPrimary: Color = Color(0xFF1A1A1A)
    val textSecondary: Color = Color(0xFF616161)
}
