/*
 * These colours follow the same layout as the category palettes: two-stop gradient lists plus
 * processing and text colours. Both background gradients have two equal stops, so any gradient
 * brush built from them paints one flat colour.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (GenericColors). */
object GenericColors {
    val backgroundDarkGradient: List<Color> = listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))
    val backgroundGradient: List<Color> = listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))
    val processing: Color = Color(0xFF1F6FEB)
    val progressGradient: List<Color> = listOf(Color(0xFF1F6FEB), Color(0xFF1F6FEB))
    val text: Color = Color(0xFF1A1A1A)
}
