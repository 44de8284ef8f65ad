package com.rallara.mobile.common.design.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/** Font sizes and family of the rewrite's design system's link texts. */
val primaryLinkFontSize = 16.sp
val secondaryLinkFontSize = 14.sp

fun appFontFamily(): FontFamily = defaultFontFamily()
