package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (AccentColors). */
object AccentColors {
    val darkGreen: Color = Color(0xFF1F6FEB)
    val primary: Color = Color(0xFF1F6FEB)
}
