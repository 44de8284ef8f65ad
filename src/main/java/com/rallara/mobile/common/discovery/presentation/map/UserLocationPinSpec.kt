package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.theme.BrandColors

/**
 * Timing of the user location pulse: the circles grow until [expandedAtMillis], hold until
 * [holdUntilMillis] and shrink back by [durationMillis].
 */
data class UserLocationPinSpec(
    val durationMillis: Int = 2000,
    val expandedAtMillis: Int = 600,
    val holdUntilMillis: Int = 1400,
    val pulseColor: Color = BrandColors.primary.copy(alpha = 0.3f),
)
