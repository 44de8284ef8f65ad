package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (ButtonTopSpacing). */
val ButtonTopSpacing: Dp = 48.dp
