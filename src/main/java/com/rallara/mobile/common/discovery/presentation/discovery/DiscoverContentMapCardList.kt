/*
 * Shows discovery offers as a horizontally paged row of fixed-size map cards. MapCardList reads
 * the item list, loading flag and featured offer from DiscoveryMvi.State. For each page it draws a
 * shimmer placeholder or a MapCard, plus an offer-count badge. MapCard stacks an optional featured
 * label, the merchant header and the address line, then one detail section picked by item kind.
 * The caller owns the PagerState; this code only resets it to the first page when loading starts.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardItem
import com.rallara.mobile.common.design.components.loadingskeleton.RectangleShimmerSpacer as ShimmerBox
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.BorderColors
import com.rallara.mobile.common.design.theme.ColorFill
import com.rallara.mobile.common.design.theme.Insets
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.resources.CcpaStrings
import dev.icerock.moko.resources.StringResource

val MapCardHeight = 128.dp

/**
 * Subtracted from the caller's bottom padding to get the page and card width in MapCardList.
 */
val cardInset = 64.dp

@Composable
fun MapCard(
    item: MapCardItem,
    featuredLabel: StringResource?,
    onClick: () -> Unit,
) {
    val isFeatured = featuredLabel != null
    Column(Modifier.clickable { onClick() }) {
        if (featuredLabel != null) {
            FeaturedLabel(featuredLabel)
        }
        // A featured label already sits above this block, so the content starts closer to it than
        // on a plain card.
        val topPadding = if (isFeatured) Insets.tight else Insets.large
        Column(
            Modifier.padding(
                start = Spacing.md,
                top = topPadding,
                end = Spacing.md,
            )
        ) {
            val isConvenience = item is MapCardItem.Convenience
            MerchantHeader(item.brandIconUrl, item.brandIconPlaceholder, item.name, isConvenience, Spacing.xl)
            AddressAndDistance(item.address, item.distance)
            // Order matters: the no-offers check comes first, so an item with no offers left shows
            // only the unavailable message whatever its kind. Subtypes not listed render no detail
            // section.
            when {
                item.hasNoOffersRemaining -> UnavailableOffersMessage()
                item is MapCardItem.Fuel -> FuelDetails(item)
                // The cast is needed because isConvenience is a plain boolean, which does not
                // smart-cast item.
                isConvenience -> ConvenienceDetails(item as MapCardItem.Convenience)
                item is MapCardItem.Other -> OtherDetails(item)
                else -> {}
            }
            Spacer(Modifier.fillMaxHeight())
        }
    }
}

@Composable
fun ConvenienceDetails(convenience: MapCardItem.Convenience) {
    Spacer(Modifier.height(Spacing.xxs))
    // listOfNotNull drops whichever discount texts are absent; with both null an empty list is
    // passed.
    DiscountTexts(listOfNotNull(convenience.fuelDiscountText, convenience.cStoreDiscountText), false)
}

@Composable
fun FuelDetails(fuel: MapCardItem.Fuel) {
    // The price row and its spacer appear only when fuel prices exist; the discount text below is
    // shown either way.
    fuel.fuelPrices?.let { price ->
        Spacer(Modifier.height(Insets.small))
        FuelPrice(price.discountedPrice, price.fullPrice)
    }
    DiscountTexts(listOfNotNull(fuel.discountText), false)
}

@Composable
fun MapCardList(
    state: DiscoveryMvi.State,
    onOfferClickHandler: (MapCardItem) -> Unit,
    pagerState: PagerState,
    paddingBottom: Dp,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this value sets the width of each page and card. For example, a bottom
    // padding of 400.dp gives 400 - 64 = 336.dp wide pages.
    val contentHeight = paddingBottom - cardInset

    // Jump back to the first card whenever loading starts.
    LaunchedEffect(state.isLoading) {
        if (state.isLoading) {
            pagerState.scrollToPage(0)
        }
    }

    // Swiping is enabled only when there is more than one card, so a single card cannot be
    // dragged.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = Spacing.xxl),
        pageSize = PageSize.Fixed(contentHeight),
        pageSpacing = Spacing.md,
        userScrollEnabled = state.mapCards.data.size > 1,
    ) { page ->
        Box(Modifier.fillMaxWidth()) {
            // getOrNull returns null when the page index has no item, and that page then shows the
            // placeholder.
            val item = state.mapCards.data.getOrNull(page)
            // A missing item or a null count counts as zero, so such pages get the smaller top
            // padding and no badge.
            val hasOffers = (item?.offersRemaining ?: 0) > 0
            Card(
                modifier = Modifier
                    .padding(top = if (hasOffers) Spacing.md / 2 else Insets.tight)
                    .width(contentHeight)
                    .height(MapCardHeight)
                    .border(Sizes.borderWidth, BorderColors.subtle, RoundedCornerShape(Spacing.xxl))
                    .testTag("Discovery.MapView.OfferCard"),
                shape = RoundedCornerShape(Spacing.xxl),
                colors = CardDefaults.cardColors(containerColor = ColorFill.white),
                elevation = CardDefaults.cardElevation(defaultElevation = Sizes.cardElevation),
            ) {
                if (item == null || state.isLoading) {
                    MapCardPlaceholder()
                } else {
                    // The featured label is passed only when the featured offer's uuid matches
                    // this item. Otherwise MapCard gets null and lays out as a plain card.
                    MapCard(item, state.featuredOffer?.takeIf { it.offerUuid == item.offerUuid }?.label) { onOfferClickHandler(item) }
                }
            }
            if (hasOffers && !state.isLoading) {
                // Read again because item is nullable. hasOffers already implies a non-null count,
                // but the compiler cannot see that.
                val count = item?.offersRemaining
                if (count != null) {
                    BadgeText(
                        localizedString(CcpaStrings.offerCountBadge, count),
                        Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }
    }
}

@Composable
fun OtherDetails(other: MapCardItem.Other) {
    OtherOfferDescription(other.tags)
    // Unlike the other detail sections, this call leaves DiscountTexts' second argument at its
    // default.
    DiscountTexts(listOfNotNull(other.discountText))
}

@Composable
fun MapCardPlaceholder() {
    // The shimmer bars follow the real card's layout: an icon and name row, then three text lines
    // of differing widths.
    Column(Modifier.padding(Spacing.md)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShimmerBox(Modifier.size(Spacing.xl), shape = Spacing.sm)
            Spacer(Modifier.width(Spacing.xs))
            ShimmerBox(Modifier.height(20.dp).fillMaxWidth(0.5f))
        }
        Spacer(Modifier.height(Spacing.xs))
        ShimmerBox(Modifier.height(14.dp).fillMaxWidth(0.8f))
        Spacer(Modifier.height(Spacing.xs))
        ShimmerBox(Modifier.height(16.dp).fillMaxWidth(0.5f))
        Spacer(Modifier.height(Spacing.xs))
        ShimmerBox(Modifier.height(16.dp).fillMaxWidth(0.9f))
    }
}
