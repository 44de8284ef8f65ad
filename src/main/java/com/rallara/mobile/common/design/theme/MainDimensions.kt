package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (MainDimensions). */
object MainDimensions {
    object Padding {
        val small: Dp = 8.dp
    }
}
