package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (DarkBackground). */
val DarkBackground: Color = Color(0xFF1A1A1A)
