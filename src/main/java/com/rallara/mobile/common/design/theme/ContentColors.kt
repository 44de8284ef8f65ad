/*
 * Content colours by role, plus a nested Default object that callers reach as
 * ContentColors.Default.onSurface. text, icon, onBadge and both primary spellings share one value.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (ContentColors). */
object ContentColors {
    object Default {
        val onSurface: Color = Color(0xFFFFFFFF)
    }
    val icon: Color = Color(0xFF1A1A1A)
    val inverse: Color = Color(0xFFFFFFFF)
    val inverseSecondary: Color = Color(0xFF616161)
    val onBadge: Color = Color(0xFF1A1A1A)
    val onCard: Color = Color(0xFFFFFFFF)
    val Primary: Color = Color(0xFF1A1A1A)
    /**
     * Primary and primary would both map to the JVM getter getPrimary. This annotation renames the
     * second so the object compiles.
     */
    @get:JvmName("getPrimary_alt1")
    val primary: Color = Color(0xFF1A1A1A)
    val text: Color = Color(0xFF1A1A1A)
}
