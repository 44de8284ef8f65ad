/*
 * Grocery palette with the same four fields as the restaurant and retail palettes. background and
 * backgroundDark hold the same value.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (GroceryColors). */
object GroceryColors {
    val background: Color = Color(0xFFFFFFFF)
    val backgroundDark: Color = Color(0xFFFFFFFF)
    val progressGradient: List<Color> = listOf(Color(0xFF1F6FEB), Color(0xFF1F6FEB))
    val text: Color = Color(0xFF1A1A1A)
}
