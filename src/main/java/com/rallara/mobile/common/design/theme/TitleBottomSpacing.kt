package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (TitleBottomSpacing). */
val TitleBottomSpacing: Dp = 8.dp
