/*
 * Text colours keyed by role. The three disabled variants share one value, and placeholder matches
 * Default and primary, so placeholders draw like normal text.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (TextColor). */
object TextColor {
    val Default: Color = Color(0xFF1A1A1A)
    val labelDisabled: Color = Color(0xFFBDBDBD)
    val placeholder: Color = Color(0xFF1A1A1A)
    val placeholderDisabled: Color = Color(0xFFBDBDBD)
    val primary: Color = Color(0xFF1A1A1A)
    object Status {
        val error: Color = Color(0xFFD32F2F)
    }
    val supportingDisabled: Color = Color(0xFFBDBDBD)
}
