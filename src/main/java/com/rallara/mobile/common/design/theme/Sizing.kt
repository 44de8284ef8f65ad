package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Heights of the loading skeleton's placeholders. */
object Sizing {
    val skeletonLine: Dp = 16.dp
    val skeletonFooter: Dp = 48.dp
}
