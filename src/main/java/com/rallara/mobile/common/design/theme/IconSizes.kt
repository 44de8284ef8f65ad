package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (IconSizes). */
object IconSizes {
    val medium: Dp = 16.dp
    val regular: Dp = 24.dp
    val textRowImage: Dp = 24.dp
}
