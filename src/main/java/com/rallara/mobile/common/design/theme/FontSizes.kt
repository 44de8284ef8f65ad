package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Font sizes of the rewrite's design system (FontSizes). */
object FontSizes {
    val body: TextUnit = 16.sp
    val title: TextUnit = 20.sp
}
