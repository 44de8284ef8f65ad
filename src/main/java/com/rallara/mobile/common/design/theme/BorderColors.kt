/*
 * Border colours by role. All six currently share one value, so giving a single role its own
 * colour means changing only that field.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (BorderColors). */
object BorderColors {
    val card: Color = Color(0xFFE0E0E0)
    val focused: Color = Color(0xFFE0E0E0)
    val neutral: Color = Color(0xFFE0E0E0)
    val outline: Color = Color(0xFFE0E0E0)
    val subtle: Color = Color(0xFFE0E0E0)
    val unfocused: Color = Color(0xFFE0E0E0)
}
