package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (DividerColor). */
val DividerColor: Color = Color(0xFFE0E0E0)
