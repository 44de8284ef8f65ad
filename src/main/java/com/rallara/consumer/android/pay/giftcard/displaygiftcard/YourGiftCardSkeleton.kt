/*
 * Composables that draw grey shimmer placeholder shapes for a gift card screen, each built from
 * one or more RectangleShimmerSpacer calls. Their sizes come from dimension resources, so the
 * shapes follow the app's spacing and size scale. The functions share no state and can be called
 * in any order. The preview stacks five of them in a column to show how they look together.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.rallara.consumer.android.R
import com.rallara.consumer.android.view.RectangleShimmerSpacer

@Composable
internal fun YourGiftCardHelpButtonSkeleton() {
    // Height size_2xl and width size_4xl with a full corner radius give a wide shape with fully
    // rounded ends.
    RectangleShimmerSpacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.size_2xl))
            .width(dimensionResource(R.dimen.size_4xl)),
        cornerRadius = dimensionResource(R.dimen.radius_full)
    )
}

@Composable
internal fun YourGiftCardHelpRebrandButtonSkeleton() {
    // Width and height are both size_xl, so the full corner radius turns the shape into a circle.
    RectangleShimmerSpacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.size_xl))
            .width(dimensionResource(R.dimen.size_xl)),
        cornerRadius = dimensionResource(R.dimen.radius_full)
    )
}

@Composable
internal fun YourGiftCardHeaderSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first bar fills the whole width. Its bottom padding separates it from the second
        // bar.
        RectangleShimmerSpacer(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.spacing_xs))
                .height(dimensionResource(R.dimen.size_md))
                .fillMaxWidth()
        )
        // The start and end padding come before fillMaxWidth, so this bar is narrower than the
        // first one by spacing_2xl on each side. The column centres it, so the two bars read as
        // two text lines of different lengths.
        RectangleShimmerSpacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_2xl),
                    end = dimensionResource(R.dimen.spacing_2xl),
                    bottom = dimensionResource(R.dimen.spacing_xs)
                )
                .height(dimensionResource(R.dimen.size_md))
                .fillMaxWidth()
        )
    }
}

/**
 * This uses an expression body, so the function returns the Column call's result.
 */
@Composable
internal fun YourGiftCardProgressTrackerSkeleton() = Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The spacing_4xl insets on both sides make this centred bar shorter than the header bars.
    RectangleShimmerSpacer(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_4xl),
                end = dimensionResource(R.dimen.spacing_4xl),
                bottom = dimensionResource(R.dimen.spacing_md)
            )
            .height(dimensionResource(R.dimen.skeleton_height_default))
            .fillMaxWidth()
    )
}

@Composable
internal fun YourGiftCardCardViewSkeleton() {
    // The height comes from IntrinsicSize.Min, so it follows whatever minimum height
    // RectangleShimmerSpacer measures, not a fixed dimension.
    RectangleShimmerSpacer(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        cornerRadius = dimensionResource(R.dimen.radius_2xl)
    )
}

@Composable
internal fun YourGiftCardFooterSkeleton() {
    // Every child uses fillMaxHeight, so the fixed row height sets the height of all three bars.
    Row(
        modifier = Modifier.height(dimensionResource(R.dimen.your_gift_card_branded_skeleton_footer_height))
    ) {
        RectangleShimmerSpacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(R.dimen.your_gift_card_branded_skeleton_card_flag_width))
        )
        // The start padding leaves a spacing_xs gap after the flag-width bar.
        RectangleShimmerSpacer(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacing_xs))
                .fillMaxHeight()
                .width(dimensionResource(R.dimen.your_gift_card_branded_skeleton_card_number_width))
        )
        // The weighted spacer takes whatever width the fixed-width bars leave over. This pushes
        // the value bar to the row's end edge.
        Spacer(
            modifier = Modifier.weight(1f, fill = true)
        )
        RectangleShimmerSpacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(R.dimen.your_gift_card_branded_skeleton_value_width))
        )
    }
}

@Composable
internal fun YourGiftCardCtaSkeleton() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a full corner radius and separate width and height, the shape is a pill sized from
        // the CTA dimensions.
        RectangleShimmerSpacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.your_gift_card_branded_cta_height))
                .width(dimensionResource(R.dimen.your_gift_card_branded_cta_width)),
            cornerRadius = dimensionResource(R.dimen.radius_full)
        )
    }
}

@Composable
internal fun PayWithAppLabelSkeleton() {
    // A plain rectangle, since no corner radius is passed here, unlike the button and card shapes.
    RectangleShimmerSpacer(
        modifier = Modifier
            .height(dimensionResource(R.dimen.your_gift_card_pay_with_app_skeleton_height))
            .width(dimensionResource(R.dimen.your_gift_card_pay_with_app_skeleton_width))
    )
}

@Preview
@Composable
fun Preview() {
    // The placeholders are stacked top to bottom with a fixed 12dp gap between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 12.dp)
    ) {
        YourGiftCardProgressTrackerSkeleton()
        YourGiftCardHeaderSkeleton()
        YourGiftCardCardViewSkeleton()
        YourGiftCardFooterSkeleton()
        YourGiftCardCtaSkeleton()
    }
}
