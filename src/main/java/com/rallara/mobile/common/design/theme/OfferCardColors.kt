package com.rallara.mobile.common.design.theme

import androidx.compose.ui.graphics.Color

/** Colours of the rewrite's design system (OfferCardColors). */
object OfferCardColors {
    val background: Color = Color(0xFFFFFFFF)
}
