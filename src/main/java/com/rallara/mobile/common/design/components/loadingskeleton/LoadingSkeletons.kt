/*
 * Draws grey placeholder blocks that stand in for content while it loads. Every block is a
 * RectangleShimmerSpacer, painted with the animated gradient from shimmerBrush. Larger layouts
 * reuse ContentWithImageSkeleton, an icon-plus-two-lines row, and wrap it in a card or stack it in
 * a details column.
 */
package com.rallara.mobile.common.design.components.loadingskeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.SkeletonColors
import com.rallara.mobile.common.design.theme.SurfaceColors

@Composable
fun ContentWithImageSkeleton(modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // The padding comes after size, so the painted block is 24 dp wide and 22 dp tall, and its
        // 12 dp radius rounds the ends fully.
        RectangleShimmerSpacer(modifier = Modifier.size(24.dp).padding(top = 2.dp), shape = 12.dp)
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The fraction applies to the width the column receives, which is what is left after
            // the icon and the column's 16 dp start padding.
            RectangleShimmerSpacer(modifier = Modifier.fillMaxWidth(0.77f).height(14.dp))
            // Padding precedes fillMaxWidth, so the 8 dp gap is blank and the bar is 60 percent
            // wide and 8 dp tall.
            RectangleShimmerSpacer(modifier = Modifier.padding(top = 8.dp).fillMaxWidth(0.6f).height(8.dp))
        }
    }
}

@Composable
fun OfferCardSkeletonDiscovery(modifier: Modifier = Modifier) {
    // The fixed 128 dp height keeps the card the same size whatever the inner skeleton measures.
    Card(
        modifier = modifier.fillMaxWidth().height(128.dp),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = SurfaceColors.card),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = null
    ) {
        ContentWithImageSkeleton(modifier = Modifier.padding(16.dp))
    }
}

@Composable
fun OfferDetailsSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth()
    ) {
        Row {
            RectangleShimmerSpacer(modifier = Modifier.height(24.dp).fillMaxWidth(0.53f))
        }
        Row {
            // The top padding is blank space above the 67 dp block, because the spacer paints its
            // background after the caller's modifier.
            RectangleShimmerSpacer(modifier = Modifier.padding(top = 8.dp).height(67.dp).fillMaxWidth())
        }
        Row {
            // A 16 dp radius on a 30 dp tall block is more than half its height, so both ends are
            // fully rounded.
            RectangleShimmerSpacer(
                modifier = Modifier.padding(top = 8.dp).height(30.dp).width(88.dp),
                shape = 16.dp
            )
        }
        Row {
            RectangleShimmerSpacer(
                modifier = Modifier.padding(top = 24.dp).height(112.dp).fillMaxWidth(),
                shape = 24.dp
            )
        }
        Row {
            RectangleShimmerSpacer(modifier = Modifier.padding(top = 46.dp).height(25.dp).fillMaxWidth(0.65f))
        }
        // Four icon rows follow: the first sits 39 dp below the bar above it, and each later one
        // sits 32 dp below the row before it.
        ContentWithImageSkeleton(modifier = Modifier.padding(start = 16.dp, top = 39.dp))
        ContentWithImageSkeleton(modifier = Modifier.padding(start = 16.dp, top = 32.dp))
        ContentWithImageSkeleton(modifier = Modifier.padding(start = 16.dp, top = 32.dp))
        ContentWithImageSkeleton(modifier = Modifier.padding(start = 16.dp, top = 32.dp))
    }
}

@Composable
fun RectangleShimmerSpacer(
    modifier: Modifier = Modifier,
    shade: ShimmerShade = ShimmerShade.LIGHT,
    shape: Dp = 4.dp
) {
    // The background is added after the caller's modifier, so any padding passed in stays
    // unpainted. A Spacer has no content, so a modifier without a size shows nothing.
    Spacer(modifier = modifier.background(shimmerBrush(shade), RoundedCornerShape(shape)))
}

// Linear gradient whose end point keeps sliding diagonally, giving the shimmer effect.
@Composable
fun shimmerBrush(shade: ShimmerShade): Brush {
    val lightColors = listOf(
        SkeletonColors.base,
        SkeletonColors.base.copy(alpha = 0.5f),
        SkeletonColors.base
    )
    val darkColors = listOf(
        SkeletonColors.base,
        SkeletonColors.base.copy(alpha = 0.5f),
        SkeletonColors.base
    )
    // Any shade other than LIGHT takes the dark list.
    val colors = if (shade != ShimmerShade.LIGHT) darkColors else lightColors
    // Each call remembers its own transition, so every spacer runs its own animation.
    val transition = rememberInfiniteTransition()
    // The value climbs linearly from 0 to 1000 over 1200 ms, then jumps back to 0. At 600 ms it is
    // 500, which puts the gradient end at (500, 500).
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The value is read during composition, so the brush is rebuilt each time the animation
    // advances.
    return Brush.linearGradient(
        colors = colors,
        start = Offset(10f, 10f),
        end = Offset(translateAnimation.value, translateAnimation.value)
    )
}

/** The shade of a skeleton block: light on light screens, dark on dark ones. */
enum class ShimmerShade {
    LIGHT,
    /**
     * As the only value other than LIGHT, DARK is the one that selects the dark color list in
     * shimmerBrush.
     */
    DARK,
}
