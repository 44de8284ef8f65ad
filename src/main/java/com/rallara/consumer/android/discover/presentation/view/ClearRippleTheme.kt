@file:Suppress("DEPRECATION_ERROR")

package com.rallara.consumer.android.discover.presentation.view

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Ripple theme whose ripple is fully transparent, so no ripple is drawn.
object ClearRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Transparent

    /**
     * With every alpha at zero, nothing is drawn whatever color defaultColor returns.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
