package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (LineColors). */
object LineColors {
    val divider: Color = Color(0xFFE0E0E0)
}
