package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Plain fills of cards and surfaces. */
object ColorFill {
    val white: Color = Color.White
}
