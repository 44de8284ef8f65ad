package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (GenericColors). */
object GenericColors {
    val backgroundDarkGradient: Color = Color(0xFFFFFFFF)
    val backgroundGradient: Color = Color(0xFFFFFFFF)
    val processing: Color = Color(0xFF1F6FEB)
    val progressGradient: Color = Color(0xFF1F6FEB)
    val text: Color = Color(0xFF1A1A1A)
}
