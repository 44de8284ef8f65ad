package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (BorderColor). */
object BorderColor {
    val disabled: Color = Color(0xFFBDBDBD)
    val error: Color = Color(0xFFD32F2F)
    val focused: Color = Color(0xFFE0E0E0)
    val unfocused: Color = Color(0xFFE0E0E0)
}
