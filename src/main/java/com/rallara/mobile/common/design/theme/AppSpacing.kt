package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (AppSpacing). */
object AppSpacing {
    val extraLarge: Dp = 32.dp
    val huge: Dp = 48.dp
    val large: Dp = 24.dp
    val medium: Dp = 16.dp
    val small: Dp = 8.dp
}
