/*
 * Supplies a composition-wide ScreenSize that defaults to zero in both dimensions.
 */
package com.rallara.mobile.common.design.common

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalScreenSize = staticCompositionLocalOf { ScreenSize(0.dp, 0.dp) }
