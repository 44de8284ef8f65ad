/*
 * Corner radii by component and size, several under two spellings. Each capitalised and lowercase
 * pair holds equal values, but the fields are independent, so both must be edited to keep them in
 * step.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (CornerRadius). */
object CornerRadius {
    val button: Dp = 48.dp
    val card: Dp = 8.dp
    val inputField: Dp = 8.dp
    val large: Dp = 24.dp
    /**
     * large and Large both need a JVM getter named getLarge, so the second is renamed. The same
     * holds for Medium and medium, and for Small and small, below.
     */
    @get:JvmName("getLarge_alt1")
    val Large: Dp = 24.dp
    val Medium: Dp = 16.dp
    @get:JvmName("getMedium_alt1")
    val medium: Dp = 16.dp
    val regular: Dp = 8.dp
    val s: Dp = 8.dp
    val Small: Dp = 8.dp
    @get:JvmName("getSmall_alt1")
    val small: Dp = 8.dp
    val standard: Dp = 8.dp
    val surface: Dp = 8.dp
}
