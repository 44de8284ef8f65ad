/*
 * Colours by meaning, mostly in nested objects named for a state, such as Brand.Checked or
 * Disabled.Container. The top-level White shares its value with Background.Unchecked.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (SemanticColors). */
object SemanticColors {
    object Background {
        val Unchecked: Color = Color(0xFFFFFFFF)
    }
    object Brand {
        val Checked: Color = Color(0xFF1F6FEB)
    }
    object Disabled {
        val Container: Color = Color(0xFFBDBDBD)
    }
    object Positive {
        val Green: Color = Color(0xFF2E7D32)
    }
    val White: Color = Color(0xFFFFFFFF)
}
