package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (TertiaryTextColor). */
val TertiaryTextColor: Color = Color(0xFF8A8A8A)
