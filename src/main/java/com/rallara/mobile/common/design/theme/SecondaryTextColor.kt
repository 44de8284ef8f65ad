package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (SecondaryTextColor). */
val SecondaryTextColor: Color = Color(0xFF616161)
