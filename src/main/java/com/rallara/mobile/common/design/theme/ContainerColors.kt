package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (ContainerColors). */
object ContainerColors {
    val Highlight: Color = Color(0xFFF5F5F5)
}
