/*
 * Another set of named layout sizes. Its size steps run extraSmall 4, small 8, medium 16, large 24
 * and extraLarge 32 dp, and the named paddings and radii reuse those values.
 */
package com.rallara.mobile.common.design.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and spacing of the rewrite's design system (Dimensions). */
object Dimensions {
    val actionsVerticalPadding: Dp = 16.dp
    val buttonCornerRadius: Dp = 48.dp
    val cardCornerRadius: Dp = 8.dp
    val contentTopSpacing: Dp = 8.dp
    val extraLarge: Dp = 32.dp
    /**
     * extraSmall is the only value here that is not a multiple of 8 dp.
     */
    val extraSmall: Dp = 4.dp
    val horizontalPadding: Dp = 16.dp
    val iconButtonSize: Dp = 24.dp
    val itemSpacing: Dp = 8.dp
    val keyIconSize: Dp = 24.dp
    val keyMinSize: Dp = 16.dp
    val large: Dp = 24.dp
    val linkBottomPadding: Dp = 16.dp
    val medium: Dp = 16.dp
    val small: Dp = 8.dp
    val spacing: Dp = 8.dp
    val textCornerRadius: Dp = 8.dp
    val topPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
}
