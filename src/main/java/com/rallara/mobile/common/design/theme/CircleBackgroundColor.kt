package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (CircleBackgroundColor). */
val CircleBackgroundColor: Color = Color(0xFFFFFFFF)
