package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (a full screen's padding). */
val ScreenHorizontalPadding: Dp = 16.dp
val ScreenVerticalPadding: Dp = 24.dp
val ImageHorizontalPadding: Dp = 32.dp
