/*
 * Groups surface colours as flat properties and nested objects. Checked.Background and
 * Unchecked.Background hold the same value, so checked and unchecked surfaces cannot be told apart
 * by colour.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (SurfaceColors). */
object SurfaceColors {
    val background: Color = Color(0xFFFFFFFF)
    val card: Color = Color(0xFFFFFFFF)
    object Checked {
        val Background: Color = Color(0xFFFFFFFF)
    }
    object Content {
        val Neutral0: Color = Color(0xFF9E9E9E)
    }
    val Neutral50: Color = Color(0xFF9E9E9E)
    val primary: Color = Color(0xFFFFFFFF)
    val screen: Color = Color(0xFFFFFFFF)
    object Unchecked {
        val Background: Color = Color(0xFFFFFFFF)
    }
}
