package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (FieldColors). */
object FieldColors {
    val Defaults: Color = Color(0xFF1F6FEB)
}
