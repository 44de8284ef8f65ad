/*
 * Icon tints by role, plus a nested Active object. gray700 and mediumGray share a value, as do
 * primary, tint and Active.green.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (IconColors). */
object IconColors {
    object Active {
        val green: Color = Color(0xFF1A1A1A)
    }
    val gray700: Color = Color(0xFF9E9E9E)
    val mediumGray: Color = Color(0xFF9E9E9E)
    val primary: Color = Color(0xFF1A1A1A)
    val secondary: Color = Color(0xFF616161)
    val tint: Color = Color(0xFF1A1A1A)
}
