package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Corners). */
object Corners {
    val footerIconButton: Dp = 24.dp
    val image: Dp = 120.dp
    val Medium: Dp = 16.dp
    val tooltipRadius: Dp = 8.dp
}
