package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Radius). */
object Radius {
    val card: Dp = 8.dp
    val handleCorner: Dp = 8.dp
    val inputField: Dp = 8.dp
    val medium: Dp = 16.dp
    val sheetCorner: Dp = 8.dp
    val standard: Dp = 8.dp
}
