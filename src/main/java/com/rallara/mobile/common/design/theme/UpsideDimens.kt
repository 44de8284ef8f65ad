package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (UpsideDimens). */
object UpsideDimens {
    val cornerRadiusMedium: Dp = 16.dp
    val spaceLarge: Dp = 24.dp
    val spaceMedium: Dp = 16.dp
    val spaceSmall: Dp = 8.dp
}
