package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (NeutralColors). */
object NeutralColors {
    val Neutral90: Color = Color(0xFF9E9E9E)
    val Text: Color = Color(0xFF9E9E9E)
}
