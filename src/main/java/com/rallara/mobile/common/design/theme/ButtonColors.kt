/*
 * Button-related colours read straight from this object. background, cardBackground and
 * imageBackground share one value, and balanceText matches primary.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (ButtonColors). */
object ButtonColors {
    val background: Color = Color(0xFFFFFFFF)
    val balanceText: Color = Color(0xFF1A1A1A)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val gray1: Color = Color(0xFF9E9E9E)
    val imageBackground: Color = Color(0xFFFFFFFF)
    val primary: Color = Color(0xFF1A1A1A)
}
