package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gaps between a row's items. */
object Gaps {
    val betweenItems: Dp = 8.dp
}
