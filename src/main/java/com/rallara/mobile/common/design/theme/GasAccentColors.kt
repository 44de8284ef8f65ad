package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (GasAccentColors). */
object GasAccentColors {
    val accent: Color = Color(0xFF1F6FEB)
}
