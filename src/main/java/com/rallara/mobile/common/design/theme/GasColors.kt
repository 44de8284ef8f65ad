package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (GasColors). */
object GasColors {
    val background: Color = Color(0xFFFFFFFF)
    val backgroundDark: Color = Color(0xFFFFFFFF)
    val progressGradient: List<Color> = listOf(Color(0xFF1F6FEB), Color(0xFF1F6FEB))
}
