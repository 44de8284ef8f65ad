package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (BaseColors). */
object BaseColors {
    val White: Color = Color(0xFFFFFFFF)
}
