package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.discovery.presentation.discovery.components.DiscoveryOfferCtaRow
import com.rallara.mobile.common.discovery.presentation.uimodel.ListViewItem
import dev.icerock.moko.resources.compose.localized

/** Tags an offer's row with an id (its name) that tests and accessibility tools find it by. */
fun Modifier.accessibilityId(id: String): Modifier = testTag(id)

/** How a filter chip is laid out; the discovery filters are the vertical (category) ones. */
enum class FilterChipVariant { Vertical }

/** A category filter: its label, checked while selected; a tap toggles it. */
@Composable
fun DiscoveryVerticalFilterChip(
    label: String,
    selected: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    variant: FilterChipVariant = FilterChipVariant.Vertical,
) {
    FilterChip(selected = selected, onClick = { onToggle(!selected) }, label = { Text(text = label) }, modifier = modifier)
}

/**
 * One offer: the site's name and address, its discounts and its call to action. A tap opens it,
 * the call to action presses it, the details button views it, a long press commits to it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OfferCard(
    offer: ListViewItem.Offer,
    onOpen: () -> Unit,
    onView: () -> Unit,
    onPress: () -> Unit,
    onCommit: () -> Unit = onOpen,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onOpen, onLongClick = onCommit)
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
    ) {
        Text(text = offer.name, style = TextStyles.heading)
        Text(text = offer.address, style = TextStyles.body())
        DiscountTexts(offer.discountText.orEmpty(), false)
        DiscoveryOfferCtaRow(
            primaryText = offer.ctaTextDesc.localized(),
            primaryOnClick = onPress,
            secondaryOnClick = onView,
            isPrimaryEnabled = offer.isClaimable,
        )
    }
}

/** A carousel: its name over a row of its items, each [itemWidth] wide. */
@Composable
fun renderCarousel(
    carousel: ListViewItem.Carousel,
    onOfferOpen: (ListViewItem) -> Unit,
    onOfferView: (ListViewItem) -> Unit,
    onOfferPress: (ListViewItem) -> Unit,
    onCarouselSelect: (ListViewItem) -> Unit,
    itemWidth: Float = 280f,
) {
    val content = CarouselItemContent(carousel.offers, itemWidth, onOfferOpen, onOfferView, onOfferPress, onCarouselSelect)
    Column(Modifier.padding(vertical = Spacing.small)) {
        Text(text = carousel.displayName, style = TextStyles.heading, modifier = Modifier.padding(horizontal = Spacing.medium))
        LazyRow(contentPadding = PaddingValues(horizontal = Spacing.medium), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            items(carousel.offers.size, contentType = CarouselItemKey(carousel.offers)) { content(this, it) }
        }
    }
}

/** A partner's pill: its logo and text on its colour. */
@Composable
fun partnerPill(pill: ListViewItem.PartnerPill) {
    Row(
        modifier = Modifier.padding(Spacing.small).background(pill.backgroundColorResId, RoundedCornerShape(Spacing.medium)).padding(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        pill.image?.let { AsyncImage(url = it.url, modifier = Modifier.size(Spacing.large)) }
        Text(text = pill.body.text, style = TextStyles.body())
    }
}

/** A billboard: its picture, headline and description (a tap), and its button. */
@Composable
fun BillboardCard(
    billboard: ListViewItem.Billboard,
    onClick: (ListViewItem) -> Unit,
    onButtonClick: (ListViewItem) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable { onClick(billboard) }.padding(Spacing.medium)) {
        billboard.imageUrl?.let { AsyncImage(url = it, modifier = Modifier.fillMaxWidth()) }
        billboard.headline?.let { Text(text = it.text, style = TextStyles.heading) }
        billboard.description?.let { Text(text = it.text, style = TextStyles.body()) }
        billboard.button?.text?.let { TextButton(onClick = { onButtonClick(billboard) }) { Text(text = it.text) } }
    }
}

/** The map's banners, one under the other: each banner's title and body. */
@Composable
fun renderBanner(banners: List<ListViewItem.Banner>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium)) {
        banners.forEach { banner ->
            banner.title?.let { Text(text = it.text, style = TextStyles.heading) }
            banner.body?.let { Text(text = it.text, style = TextStyles.body()) }
        }
    }
}

/** An offer being paid for: the site and its discount; a tap selects it. */
@Composable
fun readyToPayOfferCard(offer: ListViewItem.PayActiveOffer, onSelect: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(Spacing.small)) {
        Text(text = offer.name, style = TextStyles.heading)
        Text(text = offer.address, style = TextStyles.body())
        DiscountTexts(listOfNotNull(offer.discount))
    }
}
