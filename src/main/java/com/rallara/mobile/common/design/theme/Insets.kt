package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Insets inside cards: tight under a label, small between lines, large at a card's top. */
object Insets {
    val tight: Dp = 4.dp
    val small: Dp = 8.dp
    val large: Dp = 16.dp
}
