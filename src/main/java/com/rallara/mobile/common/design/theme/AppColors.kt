/*
 * Holds the design system's flat colour constants plus nested objects that group a few colours by
 * role, such as Accent, Brand, Fill and Semantic; every value is a fixed Color with full alpha, so
 * none follows a dark theme or dynamic colours.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (AppColors). */
object AppColors {
    object Accent {
        val Accent500: Color = Color(0xFF1F6FEB)
    }
    /**
     * background, dialogBackground, screenBackground, surface and Tooltip.background share one
     * value but are separate constants, so changing one leaves the others as they are.
     */
    val background: Color = Color(0xFFFFFFFF)
    val bodyText: Color = Color(0xFF1A1A1A)
    object Brand {
        val BrandSecondary: Color = Color(0xFF1F6FEB)
    }
    val container: Color = Color(0xFFF5F5F5)
    val dialogBackground: Color = Color(0xFFFFFFFF)
    val disabled: Color = Color(0xFFBDBDBD)
    val discount: Color = Color(0xFF1F6FEB)
    object Fill {
        val destructive: Color = Color(0xFF1F6FEB)
    }
    val footerText: Color = Color(0xFF1A1A1A)
    val icon: Color = Color(0xFF1A1A1A)
    object IconButton {
        val container: Color = Color(0xFFF5F5F5)
    }
    object Palette {
        val rowIconTint: Color = Color(0xFF1A1A1A)
    }
    val screenBackground: Color = Color(0xFFFFFFFF)
    val secondaryText: Color = Color(0xFF616161)
    object Semantic {
        val error: Color = Color(0xFFD32F2F)
    }
    val surface: Color = Color(0xFFFFFFFF)
    object Tooltip {
        val background: Color = Color(0xFFFFFFFF)
    }
}
