package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (UpsideTextColors). */
object UpsideTextColors {
    val primary: Color = Color(0xFF1A1A1A)
    val secondary: Color = Color(0xFF616161)
}
