/*
 * Shows a loading placeholder for the gift card screen: shimmering rectangles shaped like a card,
 * two lines of instructions, a payment row and a button, under a top bar with a shimmer label and
 * a help icon. Each piece is a stateless composable that takes an optional modifier and keeps no
 * state. The only interactive element is the back arrow, which calls onBackPress.
 */
package com.rallara.mobile.common.pwgc.presentation.giftcard

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.components.loadingskeleton.RectangleShimmerSpacer
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar

import com.rallara.consumer.android.R

import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.IconColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * The top bar's title is empty, so only the back arrow and the two action placeholders appear in
 * it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftCardScreenSkeleton(
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            UpsideTopAppBar(
                title = "",
                actions = {
                    PayWithAppLabelSkeleton()
                    HelpButtonSkeleton()
                },
                navigationIcon = painterResource(id = R.drawable.ic_back_arrow),
                onBackClick = onBackPress
            )
        },
        containerColor = UpsideColors.gray50
    ) {
        // padding(it) applies the Scaffold's inner padding first, so the content starts below the
        // top bar. The horizontal and top padding are then added inside that area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.XXLARGE),
            verticalArrangement = Arrangement.spacedBy(Spacing.XXLARGE)
        ) {
            // The Column stacks these four pieces top to bottom in call order, with an XXLARGE gap
            // between each neighbouring pair.
            VirtualGiftCardSkeleton()
            InstructionsSkeleton()
            PaymentMethodSkeleton()
            DoneButtonSkeleton()
        }
    }
}

/**
 * Draws a single text-shaped shimmer bar in the top bar actions, XXXLarge wide and medium tall.
 */
@Composable
fun PayWithAppLabelSkeleton(modifier: Modifier = Modifier) {
    RectangleShimmerSpacer(
        modifier = modifier.width(Spacing.XXXLarge).height(Spacing.medium),
        shape = Dimensions.textCornerRadius
    )
}

/**
 * Draws the real help icon tinted gray700 rather than a shimmer. The null contentDescription means
 * accessibility services skip it.
 */
@Composable
fun HelpButtonSkeleton(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_help),
        contentDescription = null,
        modifier = modifier.size(Spacing.medium),
        alignment = Alignment.CenterEnd,
        colorFilter = ColorFilter.tint(IconColors.gray700)
    )
}

/**
 * Fills the full width and 65% of the maximum height the parent allows. As the first child of the
 * screen's Column, it receives most of the padded content height.
 */
@Composable
fun VirtualGiftCardSkeleton(modifier: Modifier = Modifier) {
    RectangleShimmerSpacer(
        modifier = modifier.fillMaxWidth().fillMaxHeight(0.65f),
        shape = Dimensions.cardCornerRadius
    )
}

/**
 * Draws a heading bar at 70% width above a thinner full-width bar, with a medium gap between them.
 */
@Composable
fun InstructionsSkeleton(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        modifier = modifier
    ) {
        RectangleShimmerSpacer(
            modifier = Modifier.fillMaxWidth(.7f).height(Spacing.medium),
            shape = Dimensions.textCornerRadius
        )
        RectangleShimmerSpacer(
            modifier = Modifier.fillMaxWidth().height(Spacing.small),
            shape = Dimensions.textCornerRadius
        )
    }
}

/**
 * Draws two short bars on the left and one bar pinned to the right end of the row.
 */
@Composable
fun PaymentMethodSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
    ) {
        RectangleShimmerSpacer(
            modifier = Modifier
                .width(Spacing.large)
                .height(Spacing.medium),
            shape = Dimensions.textCornerRadius
        )
        Spacer(Modifier.width(Spacing.small))
        RectangleShimmerSpacer(
            modifier = Modifier
                .width(Spacing.XXLARGE)
                .height(Spacing.medium),
            shape = Dimensions.textCornerRadius
        )
        // The weighted spacer takes all leftover row width, which pushes the last bar against the
        // right edge.
        Spacer(Modifier.weight(1f))
        RectangleShimmerSpacer(
            modifier = Modifier
                .width(Spacing.XXLARGE)
                .height(Spacing.medium),
            shape = Dimensions.textCornerRadius
        )
    }
}

/**
 * Draws a button-shaped shimmer using the button corner radius instead of the text radius.
 */
@Composable
fun DoneButtonSkeleton(modifier: Modifier = Modifier) {
    RectangleShimmerSpacer(
        modifier = modifier
            .width(Spacing.XXLARGE)
            .height(Spacing.XLarge),
        shape = Dimensions.buttonCornerRadius
    )
}
