/*
 * Builds the offer details screen's model from the details call's answer. The site's point is read
 * once and feeds both the model's location and a map pin, and that pin reuses the discovery map's
 * category colour and icon choices. Fields this mapping does not fill stay null or false. A
 * missing location still gives an open status with no distance.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.Palette
import com.rallara.mobile.common.design.theme.PinPalette
import com.rallara.mobile.common.discovery.domain.model.ClaimStatus
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import com.rallara.mobile.common.discovery.domain.model.OfferDetails2
import dev.icerock.moko.resources.desc.desc

/** The screen's model of an offer that the details call answered; its site as the location says. */
fun OfferDetails2.toOfferDetailsUiModel(): OfferDetailsUiModel {
    // Read once so the model's location and the pin's position agree; with no point, both location
    // and map are null and the screen has no map.
    val place = location?.point?.let { LatLng(it.latitude, it.longitude) }
    // The name falls back from the site's name to the merchant name, then to the offer title.
    return OfferDetailsUiModel(
        offerUuid = id,
        siteUuid = couponCluster?.id.orEmpty(),
        name = location?.name ?: details.merchantName ?: details.title,
        address = location?.address.orEmpty(),
        location = place,
        locationStatus = location?.toLocationStatusUiModel() ?: OfferLocationStatusUiModel.Open(null, Strings.openNow.desc()),
        yelpHeader = location?.tags?.takeIf { it.isNotEmpty() }?.let { YelpHeaderUiModel(it.joinToString()) },
        yelpUrl = null,
        hours = null,
        steps = null,
        description = null,
        termsText = null,
        termsUrl = null,
        photoUrls = location?.imageUrl?.let { listOf(it) },
        infoSection = null,
        fuelDiscount = null,
        map = place?.let { MapUiModel(toMapPin(it), isPinHighlighted = false) },
        canBeUnclaimed = false,
        linkedOffers = null,
        isPayOffer = isInAppTransaction(transactFlow),
        showBanner = claimStatus?.reason == ClaimStatus.Reason.CLAIM_LIMIT_REACHED,
    )
}

/** The offer's pin on the details map, drawn as the discovery map draws its category's pins. */
private fun OfferDetails2.toMapPin(place: LatLng): MapPin = MapPin(
    id,
    place,
    null,
    null,
    location?.name,
    discounts.firstOrNull()?.toFuelDiscountUiModel()?.discountedPrice,
    category.toPinColor(),
    PinPalette.fill,
    PinPalette.stroke,
    when (category) {
        // Gas and convenience stores share the gas pin, as toPinColor gives both the same blue;
        // MORE and RETAIL share the other pin.
        OfferCategory.GAS, OfferCategory.CONVENIENCE_STORE -> Images.gasPinIcon
        OfferCategory.GROCERY -> Images.groceryPinIcon
        OfferCategory.RESTAURANT -> Images.restaurantPinIcon
        OfferCategory.MORE, OfferCategory.RETAIL -> Images.otherPinIcon
    },
    Palette.pinText,
)
