/*
 * Flat and nested text colours by role. Many names resolve to one value (primary, Primary,
 * textPrimary, body, title, label and others), so changing one colour means finding every alias.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (TextColors). */
object TextColors {
    object Accent {
        val primary: Color = Color(0xFF1F6FEB)
    }
    object Active {
        val darkGreen: Color = Color(0xFF1A1A1A)
    }
    val balance: Color = Color(0xFF1A1A1A)
    object Base {
        val primary: Color = Color(0xFF1A1A1A)
    }
    val body: Color = Color(0xFF1A1A1A)
    object Brand {
        val primary: Color = Color(0xFF1F6FEB)
    }
    val darkGray: Color = Color(0xFF9E9E9E)
    val dialogText: Color = Color(0xFF1A1A1A)
    val label: Color = Color(0xFF1A1A1A)
    val Link: Color = Color(0xFF1F6FEB)
    val onTooltip: Color = Color(0xFF1A1A1A)
    val primary: Color = Color(0xFF1A1A1A)
    /**
     * On the JVM, primary and Primary would both compile to a getter named getPrimary(), and the
     * two would clash. This renames Primary's getter for Java callers, while Kotlin code still
     * reads TextColors.Primary.
     */
    @get:JvmName("getPrimary_alt1")
    val Primary: Color = Color(0xFF1A1A1A)
    val secondary: Color = Color(0xFF616161)
    val textPrimary: Color = Color(0xFF1A1A1A)
    val title: Color = Color(0xFF1A1A1A)
    val warning: Color = Color(0xFFF5A623)
}
