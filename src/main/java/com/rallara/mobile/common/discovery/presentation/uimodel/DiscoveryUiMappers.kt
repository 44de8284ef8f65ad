package com.rallara.mobile.common.discovery.presentation.uimodel

import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.discovery.domain.model.BaseDiscount
import com.rallara.mobile.common.discovery.domain.model.FeaturedOffer
import com.rallara.mobile.common.discovery.domain.model.FuelDiscount
import com.rallara.mobile.common.discovery.domain.model.GiftCardPercentDiscount
import com.rallara.mobile.common.discovery.domain.model.HubviewCard
import com.rallara.mobile.common.discovery.domain.model.MapCardLocation
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import com.rallara.mobile.common.discovery.domain.model.PercentDiscount
import com.rallara.mobile.common.discovery.domain.model.SingleOfferHubviewCard
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import dev.icerock.moko.resources.desc.desc
import java.util.Locale
import kotlin.math.roundToInt

/** The list item of a list card at [index]; card types the list does not show give null. */
fun HubviewCard.toListViewItem(index: Int): ListViewItem? = when (this) {
    is SingleOfferHubviewCard -> ListViewItem.Offer(
        offerUuid = offerUuid,
        bannerImageUrl = location.imageUrl,
        brandIconUrl = null,
        brandIconPlaceholder = category.toMapCardIcon(),
        name = location.name,
        address = location.address,
        fuelPrices = discount.toFuelDiscountUiModel(),
        tags = location.tags?.joinToString(),
        discountText = listOfNotNull(discount.toDiscountText(false)),
        showCStoreIcon = category == OfferCategory.CONVENIENCE_STORE,
        locationStatus = location.toLocationStatusUiModel(),
        claimWarningDialog = null,
        isClaimable = true,
        canRequestMoreOffers = false,
        ctaTextDesc = Strings.claimCta.desc(),
        isPayOffer = false,
        analyticsProperties = AnalyticsProperties(mapOf("offer_uuid" to offerUuid, "category" to category.value)),
        offersRemaining = null,
        rankInList = index,
    )
    else -> null
}

/** The placeholder icon of a category's cards. */
fun OfferCategory.toMapCardIcon(): BrandIconPlaceholder = when (this) {
    OfferCategory.GAS -> BrandIconPlaceholder.GAS
    OfferCategory.CONVENIENCE_STORE -> BrandIconPlaceholder.CONVENIENCE_STORE
    OfferCategory.GROCERY -> BrandIconPlaceholder.GROCERY
    OfferCategory.RESTAURANT -> BrandIconPlaceholder.RESTAURANT
    OfferCategory.MORE, OfferCategory.RETAIL -> BrandIconPlaceholder.OTHER
}

/** The colour of a category's pins. */
fun OfferCategory.toPinColor(): Color = when (this) {
    OfferCategory.GAS, OfferCategory.CONVENIENCE_STORE -> Color(0xFF1F6FEB)
    OfferCategory.GROCERY -> Color(0xFF2E7D32)
    OfferCategory.RESTAURANT -> Color(0xFFC62828)
    OfferCategory.MORE, OfferCategory.RETAIL -> Color(0xFF6A1B9A)
}

/** Open, with the distance in miles (one decimal) where known. */
fun MapCardLocation.toLocationStatusUiModel(): OfferLocationStatusUiModel = OfferLocationStatusUiModel.Open(
    distanceMeters?.let { String.format(Locale.US, "%.1f mi", it * 0.000621371192) },
    Strings.openNow.desc(),
)

/**
 * The text of a discount: cents off a gallon for fuel, a whole percent otherwise (in store when
 * [inStore]); other discounts have none.
 */
fun BaseDiscount.toDiscountText(inStore: Boolean): DiscountText? = when (this) {
    is FuelDiscount -> DiscountText.Fuel(centsOff = ((discountPerGallon.amount ?: 0.0) * 100).roundToInt(), label = "/gal")
    is PercentDiscount -> if (inStore) DiscountText.PercentInStore(percentOff.roundToInt()) else DiscountText.Percent(percentOff.roundToInt())
    is GiftCardPercentDiscount -> DiscountText.Percent(percentOff.roundToInt())
    else -> null
}

/** A fuel discount's sign price and the price after the discount; null without a sign price or for other discounts. */
fun BaseDiscount.toFuelDiscountUiModel(): ListViewItem.Offer.FuelPrices? {
    val fuel = this as? FuelDiscount ?: return null
    val full = fuel.signPrice?.amount?.amount ?: return null
    val discounted = full - (fuel.discountPerGallon.amount ?: 0.0)
    return ListViewItem.Offer.FuelPrices(String.format(Locale.US, "$%.2f", full), String.format(Locale.US, "$%.2f", discounted))
}

/** The values a featured offer hands to the offer screen it opens. */
fun FeaturedOffer.toOfferExtras(): Map<String, String> =
    mapOf("offer_uuid" to offerUuid, "category" to category.value)

/** The analytics properties of a featured offer. */
fun FeaturedOffer.toAnalyticsProperties(): AnalyticsProperties =
    AnalyticsProperties(mapOf("offer_uuid" to offerUuid, "category" to category.value, "featured" to "true"))

/** Whether an offer is paid for in the app (gift card or pump) rather than with a receipt. */
fun isInAppTransaction(flow: TransactFlow?): Boolean = when (flow?.type) {
    TransactFlow.Type.PWGC, TransactFlow.Type.AUTH_HOLD_PWGC, TransactFlow.Type.AUTH_HOLD_PATP -> true
    TransactFlow.Type.RECEIPT, TransactFlow.Type.RECEIPTLESS, null -> false
}
