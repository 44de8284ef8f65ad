/*
 * Animates a user location marker: one infinite transition drives two circle sizes whose keyframe
 * times come from a UserLocationPinSpec, and both circles plus the dot icon are stacked in a
 * fixed-size box.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.resources.IconResources

// User location icon with two circles behind it that pulse in size, timed by the spec.
@Composable
fun UserLocationAnimatedPin(
	modifier: Modifier = Modifier,
	spec: UserLocationPinSpec = UserLocationPinSpec(),
) {
	// Sharing one transition keeps both circle animations on the same clock.
	val pulseTransition = rememberInfiniteTransition()

	// Inner circle grows from small to medium by expandedAtMillis, stays medium until
	// holdUntilMillis, then shrinks to small at durationMillis and restarts.
	val innerAnimatedSize by pulseTransition.animateValue(
		initialValue = Spacing.small,
		targetValue = Spacing.medium,
		typeConverter = Dp.VectorConverter,
		animationSpec = infiniteRepeatable(
			animation = keyframes {
				durationMillis = spec.durationMillis
				Spacing.small at 0
				Spacing.medium at spec.expandedAtMillis
				Spacing.medium at spec.holdUntilMillis
				Spacing.small at spec.durationMillis
			},
			repeatMode = RepeatMode.Restart,
		),
	)

	// Outer circle matches the inner one up to expandedAtMillis, then keeps growing to large by
	// holdUntilMillis, so it extends past the inner circle before both shrink.
	val outerAnimatedSize by pulseTransition.animateValue(
		initialValue = Spacing.small,
		targetValue = Spacing.medium,
		typeConverter = Dp.VectorConverter,
		animationSpec = infiniteRepeatable(
			animation = keyframes {
				durationMillis = spec.durationMillis
				Spacing.small at 0
				Spacing.medium at spec.expandedAtMillis
				Spacing.large at spec.holdUntilMillis
				Spacing.small at spec.durationMillis
			},
			repeatMode = RepeatMode.Restart,
		),
	)

	// The container is fixed at Spacing.large, the outer circle's largest keyframe, so the pulse
	// never changes the layout size.
	Box(modifier = modifier.size(Spacing.large), contentAlignment = Alignment.Center) {
		Box(
			modifier =
				Modifier.size(innerAnimatedSize).background(spec.pulseColor, CircleShape),
		)
		Box(
			modifier =
				Modifier
					.size(outerAnimatedSize)
					.background(spec.pulseColor, CircleShape),
		)
		// Drawn last, so the dot stays above both circles.
		Image(
			painter = painterResource(IconResources.userLocationDot),
			contentDescription = null,
		)
	}
}
