/*
 * Theme colours by role. iconTint, primary and textPrimary share one value, and Accent.primary
 * matches TextColors.Accent.primary.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (ThemeColors). */
object ThemeColors {
    object Accent {
        val primary: Color = Color(0xFF1F6FEB)
    }
    val background: Color = Color(0xFFFFFFFF)
    val iconTint: Color = Color(0xFF1A1A1A)
    val primary: Color = Color(0xFF1A1A1A)
    val textPrimary: Color = Color(0xFF1A1A1A)
}
