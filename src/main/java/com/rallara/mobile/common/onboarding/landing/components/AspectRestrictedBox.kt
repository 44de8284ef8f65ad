package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows [content] only while the available width-to-height ratio lies within [allowedAspect].
 */
@Composable
internal fun AspectRestrictedBox(
    allowedAspect: ClosedRange<Float>,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = alignment,
        propagateMinConstraints = propagateMinConstraints,
    ) {
        // The Dp values are unwrapped to plain Floats so the NaN and infinity checks below apply
        // directly.
        val maxWidth = maxWidth.value
        val maxHeight = maxHeight.value
        // The ratio is undefined (NaN) when a side is NaN, both sides are infinite or both are zero.
        val aspect = if (
            !maxWidth.isNaN() &&
            !maxHeight.isNaN() &&
            (!maxWidth.isInfinite() || !maxHeight.isInfinite()) &&
            (maxWidth != 0F || maxHeight != 0F)
        ) {
            // A zero height with a nonzero width gives positive infinity, which a bounded range
            // does not contain. Example: 360 by 640 gives 0.5625.
            maxWidth / maxHeight
        } else Float.NaN
        // When the ratio is undefined nothing is drawn, so an unmeasured or degenerate box shows
        // no content.
        if (!aspect.isNaN()) {
            if (allowedAspect.contains(aspect)) {
                content()
            }
        }
    }
}
