/*
 * Holds a fixed scale of spacing and elevation sizes in dp and exposes a default set through a
 * static composition local, so screens read one shared scale instead of hard-coding values.
 */
package com.rallara.consumer.android.view.compose.design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every value has a default, so UpsideDimens() gives the standard scale; the spacing steps run 0,
 * 1, 2, 4, 6, 8, then 16 up to 96.
 */
class UpsideDimens(
    val spacingZero: Dp = 0.dp,
    val spacingOne: Dp = 1.dp,
    val spacingTwo: Dp = 2.dp,
    val spacingMicro: Dp = 4.dp,
    val spacingMicroAndHalf: Dp = 6.dp,
    val spacingTiny: Dp = 8.dp,
    val spacingSmall: Dp = 16.dp,
    val spacingStandard: Dp = 24.dp,
    val spacingSemi: Dp = 32.dp,
    val spacingLarge: Dp = 48.dp,
    val spacingLargeAndQuoter: Dp = 56.dp,
    val spacingXLarge: Dp = 64.dp,
    val spacingXXLarge: Dp = 88.dp,
    val spacingHuge: Dp = 96.dp,
    val elevation1: Dp = 4.dp,
    val elevation2: Dp = 16.dp,
    val elevation3: Dp = 24.dp
)

/**
 * Static local, like LocalUpsideTypography: provide it once near the root.
 */
val LocalUpsideDimens = staticCompositionLocalOf { UpsideDimens() }
