package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (OutlineColors). */
object OutlineColors {
    val Border: Color = Color(0xFFE0E0E0)
    val Neutral500: Color = Color(0xFF9E9E9E)
}
