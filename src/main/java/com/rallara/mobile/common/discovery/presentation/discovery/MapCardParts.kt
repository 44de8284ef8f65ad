package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.rallara.mobile.common.design.components.badge.RectangleBadge
import com.rallara.mobile.common.design.components.badge.RectangleBadgeStyle
import com.rallara.mobile.common.design.components.image.AsyncImage
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.discovery.presentation.uimodel.BrandIconPlaceholder
import com.rallara.mobile.common.discovery.presentation.uimodel.DiscountText
import com.rallara.mobile.common.discovery.presentation.uimodel.MapCardItem
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferLocationStatusUiModel
import dev.icerock.moko.resources.StringResource

/** The distance to the card's site, as its location status gives it (none when the user is there). */
val MapCardItem.distance: String?
    get() = when (val status = locationStatus) {
        is OfferLocationStatusUiModel.Open -> status.distanceString
        is OfferLocationStatusUiModel.Closed -> status.distanceString
        is OfferLocationStatusUiModel.UserAtSite -> null
    }

/** The label over a featured offer's card. */
@Composable
fun FeaturedLabel(label: StringResource) {
    RectangleBadge(localizedString(label), RectangleBadgeStyle.LargeOnCard)
}

/** A count or note on a card's edge. */
@Composable
fun BadgeText(text: String, modifier: Modifier = Modifier) {
    RectangleBadge(text, RectangleBadgeStyle.Small, modifier)
}

/** The merchant's logo and name; a convenience store carries the store mark. */
@Composable
fun MerchantHeader(logoUrl: String?, placeholder: BrandIconPlaceholder?, name: String, isConvenience: Boolean, iconSize: Dp) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(url = logoUrl, modifier = Modifier.size(iconSize))
        Spacer(Modifier.width(Spacing.xs))
        Text(text = name, style = TextStyles.heading, maxLines = 1)
        if (isConvenience) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = null, modifier = Modifier.size(iconSize / 2))
        }
    }
}

/** The site's address, then its distance where known. */
@Composable
fun AddressAndDistance(address: String, distance: String?) {
    Text(text = listOfNotNull(address, distance).joinToString(" · "), style = TextStyles.caption, maxLines = 1)
}

/** Shown instead of the discounts when the site has no offers left. */
@Composable
fun UnavailableOffersMessage() {
    Text(text = localizedString(Strings.noOffersRemaining), style = TextStyles.body())
}

/** The discounts, one a line; [emphasized] sets them in bold. */
@Composable
fun DiscountTexts(discounts: List<DiscountText>, emphasized: Boolean = true) {
    discounts.forEach { discount ->
        val text = when (discount) {
            is DiscountText.Fuel -> localizedString(Strings.fuelDiscountFormat, discount.centsOff, discount.centsSymbol)
            is DiscountText.Percent -> localizedString(Strings.percentDiscountFormat, discount.percentOff)
            is DiscountText.PercentInStore -> localizedString(Strings.percentDiscountFormat, discount.percentOff)
        }
        Text(text = text, style = TextStyles.body(), fontWeight = if (emphasized) FontWeight.Bold else null)
    }
}

/** The price after the discount, then the sign price struck through. */
@Composable
fun FuelPrice(price: String, fullPrice: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = price, style = TextStyles.heading)
        Spacer(Modifier.width(Spacing.xs))
        Text(text = fullPrice, style = TextStyles.caption, textDecoration = TextDecoration.LineThrough)
    }
}

/** What the site is (its tags), where known. */
@Composable
fun OtherOfferDescription(description: String?) {
    if (description != null) Text(text = description, style = TextStyles.caption, maxLines = 1)
}
