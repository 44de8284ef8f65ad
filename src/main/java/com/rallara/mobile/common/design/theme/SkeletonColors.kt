package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (SkeletonColors). */
object SkeletonColors {
    val base: Color = Color(0xFFE8E8E8)
}
