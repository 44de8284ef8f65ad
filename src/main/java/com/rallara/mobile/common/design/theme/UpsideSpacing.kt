package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (UpsideSpacing). */
object UpsideSpacing {
    val large: Dp = 24.dp
    val medium: Dp = 16.dp
}
