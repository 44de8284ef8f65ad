/*
 * Draws a placeholder card made only of shimmer rectangles, laid out as a two-line header, a
 * content block and a footer bar. SkeletonWidget places the three sections in a rounded,
 * full-width Card. The sections hold no state, so the layout is the same on every composition.
 */
package com.rallara.mobile.common.moments.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.loadingskeleton.RectangleShimmerSpacer
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.Radius
import com.rallara.mobile.common.design.theme.Sizing
import com.rallara.mobile.common.design.theme.Spacing

/**
 * The caller's modifier gets fillMaxWidth appended, so the card always spans the available width.
 * Header, content and footer are separated by Spacing.m.
 */
@Composable
internal fun SkeletonWidget(
    modifier: Modifier = Modifier,
) = Card(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(Radius.standard),
    colors =
        CardDefaults.cardColors(
            containerColor = Palette.cardBackground,
        ),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        SkeletonHeader()
        SkeletonContent()
        SkeletonFooter()
    }
}

@Composable
internal fun SkeletonContent() =
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        // A fixed 180.dp block stands above the rows.
        RectangleShimmerSpacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(180.dp),
        )

        // Three identical rows follow the block, and each gap is Spacing.m.
        ContentRow()
        ContentRow()
        ContentRow()
    }

@Composable
internal fun SkeletonHeader() =
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        RectangleShimmerSpacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Sizing.skeletonLine),
        )

        // The padding comes after fillMaxWidth and height, so it insets the space inside the
        // full-width line by Spacing.xl per side rather than changing the line's own measured
        // width.
        RectangleShimmerSpacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Sizing.skeletonLine)
                    .padding(
                        horizontal = Spacing.xl,
                    ),
        )
    }

@Composable
internal fun ContentRow() =
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.m),
    ) {
        // This is a square of side Sizing.skeletonLine. Row measures its children in order, so the
        // bar after it with fillMaxWidth(1f) gets only the width left over.
        RectangleShimmerSpacer(
            modifier = Modifier.size(Sizing.skeletonLine),
        )

        RectangleShimmerSpacer(
            modifier =
                Modifier
                    .height(Sizing.skeletonLine)
                    .fillMaxWidth(1f),
        )
    }

/**
 * Radius.standard is passed as the shape, the same value the card uses for its corners.
 */
@Composable
internal fun SkeletonFooter() =
    RectangleShimmerSpacer(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(Sizing.skeletonFooter),
        shape = Radius.standard,
    )
