package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (FilterColors). */
object FilterColors {
    val chipColor: Color = Color(0xFF1F6FEB)
}
