package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (PaletteColors). */
object PaletteColors {
    val Black: Color = Color(0xFF000000)
    val Gray3: Color = Color(0xFF9E9E9E)
    val Green1: Color = Color(0xFF1F6FEB)
    val MutedGray: Color = Color(0xFF8A8A8A)
}
