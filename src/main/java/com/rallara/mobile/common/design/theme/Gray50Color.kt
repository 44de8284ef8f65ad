package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (Gray50Color). */
val Gray50Color: Color = Color(0xFF9E9E9E)
