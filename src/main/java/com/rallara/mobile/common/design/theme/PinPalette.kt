package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (PinPalette). */
object PinPalette {
    val fill: Color = Color(0xFF1F6FEB)
    val stroke: Color = Color(0xFFE0E0E0)
}
