package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (CornerRadii). */
object CornerRadii {
    val card: Dp = 8.dp
    val dialog: Dp = 8.dp
    val medium: Dp = 16.dp
    val thumbnail: Dp = 56.dp
}
