package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Outline widths of fields: regular at rest, emphasized when focused or in error. */
object BorderWidth {
    val regular: Dp = 1.dp
    val emphasized: Dp = 2.dp
}
