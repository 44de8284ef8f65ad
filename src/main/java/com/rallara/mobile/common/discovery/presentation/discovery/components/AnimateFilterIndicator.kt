/*
 * Animates a float offset to a target over 300 ms with fast-out-slow-in easing, and suspends until
 * the animation ends.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateFilterIndicator(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    targetOffset: Float
) {
    val animationSpec = tween<Float>(
        durationMillis = 300,
        easing = FastOutSlowInEasing
    )

    // A new animateTo call on the same Animatable interrupts any animation already running on it
    // and continues from its current value.
    offsetAnimatable.animateTo(
        targetValue = targetOffset,
        animationSpec = animationSpec
    )
}
