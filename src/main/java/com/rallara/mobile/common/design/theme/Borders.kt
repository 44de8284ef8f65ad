package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Borders). */
object Borders {
    val floatingButton: Dp = 1.dp
    val thin: Dp = 1.dp
    @get:JvmName("getThin_alt1")
    val Thin: Dp = 1.dp
    val width: Dp = 1.dp
}
