package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the rewrite's design system (PaddingSmall). */
val PaddingSmall: Dp = 8.dp
