/*
 * Compose shapes: a fixed circle for indicators and a helper that turns any radius from the size
 * tables into a rounded shape.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Shapes of the rewrite's design system. */
object Shapes {
    val indicator: Shape = CircleShape
    /**
     * Applies radius to all four corners and builds a new shape per call. For example,
     * rounded(CornerRadius.card) gives 8 dp corners.
     */
    fun rounded(radius: Dp): Shape = RoundedCornerShape(radius)
}
