package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (BrandColors). */
object BrandColors {
    object Background {
        val Default: Color = Color(0xFF1F6FEB)
    }
    val primary: Color = Color(0xFF1F6FEB)
    @get:JvmName("getPrimary_alt1")
    val Primary: Color = Color(0xFF1F6FEB)
}
