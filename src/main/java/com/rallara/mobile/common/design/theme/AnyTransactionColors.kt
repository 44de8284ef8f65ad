package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (AnyTransactionColors). */
object AnyTransactionColors {
    val background: Color = Color(0xFFFFFFFF)
    val gradientEnd: Color = Color(0xFF1F6FEB)
    val gradientStart: Color = Color(0xFF1F6FEB)
}
