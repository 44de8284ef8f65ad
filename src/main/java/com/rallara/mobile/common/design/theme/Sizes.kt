/*
 * Component sizes in Dp, one per field, read directly by layouts. Values cluster on 8, 16, 24, 48
 * and 120 dp, and sideBarWidth, at 280 dp, is the widest.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Sizes). */
object Sizes {
    val badge: Dp = 16.dp
    val borderWidth: Dp = 1.dp
    val cardElevation: Dp = 12.dp
    val cardInputHeight: Dp = 48.dp
    val checkboxSize: Dp = 24.dp
    val closeButton: Dp = 48.dp
    /**
     * dashLength of 16 dp together with gapLength of 8 dp gives a dash pattern that repeats every
     * 24 dp.
     */
    val dashLength: Dp = 16.dp
    val emptyStateSpacing: Dp = 8.dp
    val footerIcon: Dp = 24.dp
    val footerIconButton: Dp = 24.dp
    val gapLength: Dp = 8.dp
    val icon: Dp = 24.dp
    val image: Dp = 120.dp
    val listTrailingIcon: Dp = 24.dp
    val minTextHeight: Dp = 48.dp
    /**
     * minTouchTarget is 48 dp, the same as closeButton, cardInputHeight and minTextHeight, but
     * each is a separate field.
     */
    val minTouchTarget: Dp = 48.dp
    val offerImage: Dp = 120.dp
    val selectionIndicator: Dp = 16.dp
    val sheetBottom: Dp = 16.dp
    val sideBarWidth: Dp = 280.dp
    val thumbnail: Dp = 56.dp
}
