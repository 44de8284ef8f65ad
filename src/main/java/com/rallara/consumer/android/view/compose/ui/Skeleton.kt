/*
 * Builds loading-state placeholder layouts for offer cards, offer detail screens, map and photo
 * areas and a filter chip, each assembled from RectangleShimmerSpacer blocks with fixed or
 * fractional sizes. The functions take no data and share no state, so callers simply place one
 * where the matching content will later appear. OfferDetailsSkeletonDiscoveryV2 reuses
 * ContentWithImageSkeleton for its repeated icon-and-text rows. The card-style variants wrap a
 * full-size spacer in an elevated Card with 24dp rounded corners.
 */
package com.rallara.consumer.android.view.compose.ui

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.rallara.consumer.android.R
import com.rallara.consumer.android.view.RectangleShimmerSpacer
import com.rallara.consumer.android.view.compose.design.UpsideColors

@Composable
fun OfferCardSkeleton() {
    // Padding arguments are start, top, end, bottom, so the bottom gap is 8dp and the other three
    // sides are 16dp.
    Column(modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp).fillMaxWidth()) {
        Row {
            RectangleShimmerSpacer(Modifier.size(48.dp), cornerRadius = 16.dp)
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Padding comes before width and height, so it sits outside the block: this entry
                // takes 105 by 32dp, and only the inner 105 by 24dp is shimmer.
                RectangleShimmerSpacer(
                    Modifier.padding(bottom = 8.dp).width(105.dp).height(24.dp),
                    cornerRadius = 0.dp
                )
                RectangleShimmerSpacer(
                    Modifier.padding(vertical = 8.dp).width(226.dp).height(16.dp),
                    cornerRadius = 0.dp
                )
                RectangleShimmerSpacer(
                    Modifier.padding(vertical = 8.dp).width(68.dp).height(16.dp),
                    cornerRadius = 0.dp
                )
                RectangleShimmerSpacer(
                    Modifier.padding(vertical = 8.dp).width(205.dp).height(16.dp),
                    cornerRadius = 0.dp
                )
            }
        }
        // SpaceBetween pushes the two 163dp pills to opposite edges of the full-width row.
        Row(
            modifier = Modifier.padding(top = 26.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            RectangleShimmerSpacer(
                Modifier.padding(vertical = 8.dp).width(163.dp).height(48.dp),
                cornerRadius = 100.dp
            )
            RectangleShimmerSpacer(
                Modifier.padding(vertical = 8.dp).width(163.dp).height(48.dp),
                cornerRadius = 100.dp
            )
        }
        Divider(modifier = Modifier.padding(top = 16.dp), color = UpsideColors.dividerGrey)
    }
}

@Composable
fun OfferCardSkeletonDiscoveryV2() {
    // Padding is applied before height, so the card itself is 128dp tall and the whole item takes
    // 144dp including the 8dp margins.
    Card(
        modifier = Modifier.padding(8.dp).fillMaxWidth().height(128.dp),
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {
        RectangleShimmerSpacer(Modifier.fillMaxSize())
    }
}

@Composable
fun NotAtSiteMapSkeletonDiscoveryV2() {
    Spacer(Modifier.background(UpsideColors.white, RectangleShape))
    RectangleShimmerSpacer(
        Modifier.fillMaxHeight().height(dimensionResource(R.dimen.discover_not_at_site_map_height))
    )
}

@Composable
fun OfferDetailsMapSkeletonDiscoveryV2() {
    Spacer(Modifier.background(UpsideColors.white, RectangleShape))
    RectangleShimmerSpacer(Modifier.fillMaxHeight().fillMaxWidth(), cornerRadius = 24.dp)
}

@Composable
fun OfferDetailsPhotoSkeletonDiscoveryV2() {
    RectangleShimmerSpacer(Modifier.width(96.dp).height(96.dp), cornerRadius = 24.dp)
}

@Composable
fun OfferDetailsPhotoSkeletonDiscoveryV2Rebrand() {
    // One resource is used for both width and height, so the placeholder stays square whatever
    // value the resource holds.
    val photoSize = R.dimen.discover_offer_detail_photo_size
    RectangleShimmerSpacer(
        Modifier.width(dimensionResource(photoSize)).height(dimensionResource(photoSize)),
        cornerRadius = dimensionResource(R.dimen.discover_offer_detail_photo_corner)
    )
}

@Composable
fun OfferDetailsSkeletonDiscoveryV2() {
    Column(modifier = Modifier.padding(16.dp, 10.dp, 16.dp, 16.dp).fillMaxWidth().fillMaxHeight()) {
        Row {
            // fillMaxWidth(0.53f) takes 53% of the width left after the column's 16dp side
            // padding, so the block tracks screen width instead of a fixed dp size.
            RectangleShimmerSpacer(Modifier.height(24.dp).fillMaxWidth(0.53f))
        }
        Row {
            RectangleShimmerSpacer(Modifier.padding(top = 8.dp).height(67.dp).fillMaxWidth())
        }
        Row {
            RectangleShimmerSpacer(
                Modifier.padding(top = 8.dp).height(30.dp).width(88.dp),
                cornerRadius = 16.dp
            )
        }
        Row {
            RectangleShimmerSpacer(
                Modifier.padding(top = 24.dp).height(112.dp).fillMaxWidth(),
                cornerRadius = 24.dp
            )
        }
        Row {
            RectangleShimmerSpacer(Modifier.padding(top = 46.dp).height(25.dp).fillMaxWidth(0.65f))
        }
        // The first content row sits 39dp below the previous block, and the three rows after it
        // use 32dp gaps.
        ContentWithImageSkeleton(Modifier.padding(start = 16.dp, top = 39.dp))
        ContentWithImageSkeleton(Modifier.padding(start = 16.dp, top = 32.dp))
        ContentWithImageSkeleton(Modifier.padding(start = 16.dp, top = 32.dp))
        ContentWithImageSkeleton(Modifier.padding(start = 16.dp, top = 32.dp))
    }
}

@Composable
fun ContentWithImageSkeleton(modifier: Modifier) {
    Row(modifier = modifier) {
        // Size is applied before padding, so the total footprint is fixed at 24 by 24dp and the
        // 2dp top padding shrinks the drawn area to 24 by 22dp instead of enlarging it.
        RectangleShimmerSpacer(Modifier.size(24.dp).padding(top = 2.dp), cornerRadius = 12.dp)
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            RectangleShimmerSpacer(Modifier.fillMaxWidth(0.77f).height(14.dp))
            // The second bar is 60% of the remaining width against 77% for the first, which makes
            // it visibly shorter.
            RectangleShimmerSpacer(Modifier.padding(top = 8.dp).fillMaxWidth(0.6f).height(8.dp))
        }
    }
}

@Composable
fun DiscoverVerticalFilterSkeleton(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.padding(vertical = 8.dp).height(40.dp).width(83.dp),
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp
    ) {
        RectangleShimmerSpacer(Modifier.fillMaxSize())
    }
}
