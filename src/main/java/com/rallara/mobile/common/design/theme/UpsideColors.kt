/*
 * The main colour set, with flat properties and nested objects for brand, error, success, sheet,
 * text and surface. Many names share one value, such as background, Background, surface,
 * sheetBackground, dialogSurface and Container.card. Changing one leaves its aliases as they were.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (UpsideColors). */
object UpsideColors {
    val background: Color = Color(0xFFFFFFFF)
    /**
     * On the JVM, background and Background would both compile to getBackground(). This renames
     * Background's getter for Java callers only, while Kotlin code still reads
     * UpsideColors.Background.
     */
    @get:JvmName("getBackground_alt1")
    val Background: Color = Color(0xFFFFFFFF)
    val backgroundLightest: Color = Color(0xFFFFFFFF)
    val Black: Color = Color(0xFF000000)
    object Brand {
        val Main: Color = Color(0xFF1F6FEB)
    }
    val canvas: Color = Color(0xFFF7F7F7)
    object Container {
        val card: Color = Color(0xFFFFFFFF)
    }
    val content: Color = Color(0xFF1A1A1A)
    val dialogSurface: Color = Color(0xFFFFFFFF)
    val dialogText: Color = Color(0xFF1A1A1A)
    object Error {
        val Main: Color = Color(0xFFD32F2F)
    }
    val gray50: Color = Color(0xFF9E9E9E)
    val keyboardBackground: Color = Color(0xFFFFFFFF)
    val Neutral05: Color = Color(0xFF9E9E9E)
    val screenBackground: Color = Color(0xFFFFFFFF)
    object Sheet {
        val handle: Color = Color(0xFFBDBDBD)
    }
    val sheetBackground: Color = Color(0xFFFFFFFF)
    val StrokePrimary: Color = Color(0xFFE0E0E0)
    object Success {
        val Main: Color = Color(0xFF2E7D32)
    }
    object Surface {
        val primary: Color = Color(0xFFFFFFFF)
    }
    val surface: Color = Color(0xFFFFFFFF)
    /**
     * Text.Secondary and the flat TextSecondary hold the same value, and
     * UpsideTextColors.secondary matches both.
     */
    object Text {
        val Secondary: Color = Color(0xFF616161)
    }
    val TextPrimary: Color = Color(0xFF1A1A1A)
    val TextSecondary: Color = Color(0xFF616161)
    val Title: Color = Color(0xFF1A1A1A)
    val white: Color = Color(0xFFFFFFFF)
}
