package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (SecondaryTextColors). */
object SecondaryTextColors {
    val secondary: Color = Color(0xFF616161)
}
