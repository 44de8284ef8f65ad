/*
 * Converts a discovery offer-search response into the domain models used for the map view, map
 * pins, hub view cards and category filters. The public OfferSearchResponse.toModel is the entry
 * point. It maps each list with mapNotNull, so a card, pin or filter that lacks a required field
 * is logged with Timber and dropped without failing the rest. Exceptions thrown while mapping a
 * map view card, pin or hub view card are rethrown as DomainException.badResponse, which aborts
 * the whole conversion. Carousel cards feed their nested offers back through the hub view card
 * dispatcher.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.discover.domain.model.ActiveOfferHubviewCardLocationModel
import com.rallara.consumer.android.discover.domain.model.ActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.BillboardCardModel
import com.rallara.consumer.android.discover.domain.model.CarouselCardModel
import com.rallara.consumer.android.discover.domain.model.ClaimLimitModel
import com.rallara.consumer.android.discover.domain.model.ComponentButtonModel
import com.rallara.consumer.android.discover.domain.model.DeviceBoundingBoxModel
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import com.rallara.consumer.android.discover.domain.model.HubviewCardModel
import com.rallara.consumer.android.discover.domain.model.HubviewImplicitlyClaimableOfferModel
import com.rallara.consumer.android.discover.domain.model.MapBannerCardModel
import com.rallara.consumer.android.discover.domain.model.MapBannerEntryModel
import com.rallara.consumer.android.discover.domain.model.MapViewCardModel
import com.rallara.consumer.android.discover.domain.model.MapViewPinLocationModel
import com.rallara.consumer.android.discover.domain.model.MapViewPinModel
import com.rallara.consumer.android.discover.domain.model.MapviewImplicitlyClaimableOfferModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.model.PartnerPillHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PatpActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PayActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleCardMapViewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferHubViewCardLocationModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferMapViewCardLocationModel
import com.rallara.consumer.android.discover.domain.model.VerticalFilterModel
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.mobile_ui_client.discovery2.model.ActiveOfferHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.ActiveOfferHubviewCardLocation
import com.rallara.mobile_ui_client.discovery2.model.BillboardHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.CarouselHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.ClaimLimit
import com.rallara.mobile_ui_client.discovery2.model.ComponentUIButton
import com.rallara.mobile_ui_client.discovery2.model.DeviceBoundingBox
import com.rallara.mobile_ui_client.discovery2.model.HubviewCard
import com.rallara.mobile_ui_client.discovery2.model.HubviewImplicitlyClaimableOffer
import com.rallara.mobile_ui_client.discovery2.model.MapBannerEntry
import com.rallara.mobile_ui_client.discovery2.model.MapBannerHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.MapViewPin
import com.rallara.mobile_ui_client.discovery2.model.MapViewPinLocation
import com.rallara.mobile_ui_client.discovery2.model.MapviewCard
import com.rallara.mobile_ui_client.discovery2.model.MapviewCardImplicitlyClaimableOffer
import com.rallara.mobile_ui_client.discovery2.model.OfferCategoryFilterSummary
import com.rallara.mobile_ui_client.discovery2.model.OfferSearchResponse
import com.rallara.mobile_ui_client.discovery2.model.PartnerPillHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.PatpActiveOfferHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.PayActiveOfferHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferHubviewCard
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferHubviewCardLocation
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferMapviewCard
import com.rallara.mobile_ui_client.discovery2.model.SingleOfferMapviewCardLocation

import timber.log.Timber

/**
 * Only SingleOfferMapviewCard yields a model; every other subtype returns null and is filtered out
 * by the caller. Required fields are checked in a fixed order: offer UUID, then discount, then
 * transact flow. The first one missing logs a warning and returns null.
 */
private fun MapviewCard.toModel(): MapViewCardModel? =
    try {
        when (this) {
            is SingleOfferMapviewCard -> {
                // Discount and transact flow are converted before validation, so the null checks
                // test the converted values. A discount that is present but converts to null is
                // rejected the same way as an absent one.
                val discount = discount?.toDiscountModel()
                val transactFlow = transactFlow?.toModel()

                // The UUID is read once into a local, so the value checked for null is the same
                // value passed to the model.
                val uuid = offerUuid
                if (uuid == null) {
                    Timber.w("SingleOfferMapViewCard missing Offer UUID")
                    null
                } else if (discount == null) {
                    Timber.w("invalid offer discount, no map view card generated")
                    null
                } else if (transactFlow == null) {
                    Timber.w("invalid transact flow, no map view card generated")
                    null
                } else {
                    SingleCardMapViewCardModel(
                        offerUuid = uuid,
                        transactFlow = transactFlow,
                        offerStatus = offerStatus.toOfferStatusModel(),
                        offerCategory = offerCategory,
                        offersRemaining = offersRemaining?.toInt(),
                        discount = discount,
                        location = location.toModel(),
                        claimLimit = claimLimit?.toModel(),
                        implicitlyClaimableOffers = implicitlyClaimableOffers?.map { it.toModel() }
                            ?: emptyList()
                    )
                }
            }
            else -> null
        }
    } catch (e: Throwable) {
        // Any Throwable from the nested conversions, such as location, offer status or claim
        // limit, becomes a bad-response DomainException. OfferSearchResponse.toModel does not
        // catch it, so one malformed card fails the entire response.
        throw DomainException.badResponse(e)
    }

/**
 * A filter needs both an offer category and a label. If either is missing, it returns null, and
 * availableFilters drops the entry through mapNotNull.
 */
private fun OfferCategoryFilterSummary.toModel() =
    if (offerCategory == null) {
        Timber.w("OfferCategoryFilterSummary missing offer category")
        null
    } else if (label == null) {
        Timber.w("OfferCategoryFilterSummary missing label")
        null
    } else {
        VerticalFilterModel(label, offerCategory)
    }

/**
 * This is a field-for-field copy. Only availability goes through its own conversion.
 */
private fun SingleOfferMapviewCardLocation.toModel() = SingleOfferMapViewCardLocationModel(
    name = name,
    address = address,
    brandImage = brandImage,
    availability = availability.toModel(),
    rating = rating,
    tags = tags,
    distanceToUserInMeters = distanceToUserInMeters,
    userAtLocation = userAtLocation,
    reviewCount = reviewCount,
    locationUuid = locationUuid
)

private fun ClaimLimit.toModel() = ClaimLimitModel(
    maxLimitReached = maxLimitReached,
    label = label,
)

/**
 * This follows the same pattern as the map view cards but needs no transact flow. Unlike the card
 * mappers, offersRemaining is passed through without calling toInt.
 */
private fun MapViewPin.toModel(): MapViewPinModel? =
    try {
        val discount = discount?.toDiscountModel()
        if (offerUuid == null) {
            Timber.w("MapViewPin missing Offer UUID")
            null
        } else if (discount == null) {
            Timber.w("invalid offer discount, no map pin generated")
            null
        } else {
            MapViewPinModel(
                offerUuid = offerUuid,
                offerCategory = offerCategory,
                offersRemaining = offersRemaining,
                location = location.toModel(),
                discount = discount,
                pinIcon = pinIcon,
                recommendedSize = recommendedSize.toRecommendedSizeModel()
            )
        }
    } catch (e: Throwable) {
        throw DomainException.badResponse(e)
    }

/**
 * The nested geoLocation is converted by its own toModel. The name is copied unchanged.
 */
private fun MapViewPinLocation.toModel() = MapViewPinLocationModel(
    geoLocation = geoLocation.toModel(),
    name = name,
)

/**
 * Each branch smart-casts to the subtype and calls that subtype's mapper. Any hub view card type
 * not listed here maps to null and disappears from hubViewCards.
 */
private fun HubviewCard.toModel(): HubviewCardModel? =
    try {
        when (this) {
            is PatpActiveOfferHubviewCard -> this.toModel()
            is SingleOfferHubviewCard -> this.toModel()
            is MapBannerHubviewCard -> this.toModel()
            is BillboardHubviewCard -> this.toModel()
            is CarouselHubviewCard -> this.toModel()
            is PartnerPillHubviewCard -> this.toModel()
            is ActiveOfferHubviewCard -> this.toModel()
            else -> null
        }
    } catch (e: Throwable) {
        // Carousel offers are mapped through this function as well, so a failure inside a nested
        // offer is also wrapped here.
        throw DomainException.badResponse(e)
    }

/**
 * This applies the same UUID, discount and transact-flow checks, in the same order, as the
 * single-offer map view card.
 */
private fun SingleOfferHubviewCard.toModel(): SingleOfferHubviewCardModel? {
    val discount = discount?.toDiscountModel()
    val transactFlow = transactFlow?.toModel()
    return if (offerUuid == null) {
        Timber.w("SingleOfferHubviewCard missing Offer UUID")
        null
    } else if (discount == null) {
        Timber.w("invalid offer discount, no hubview card generated")
        null
    } else if (transactFlow == null) {
        Timber.w("invalid transact flow, no hubview card generated")
        null
    } else {
        // discounts is always a one-element list holding the validated discount.
        // distanceToUserInMeters is lifted from the location so it can be read directly from the
        // card.
        SingleOfferHubviewCardModel(
            offerUuid = offerUuid,
            transactFlow = transactFlow,
            offerStatus = offerStatus.toOfferStatusModel(),
            offerCategory = offerCategory,
            offersRemaining = offersRemaining?.toInt(),
            discount = discount,
            location = location.toModel(),
            implicitlyClaimableOffers = implicitlyClaimableOffers?.map { it.toModel() }
                ?: emptyList(),
            claimStatus = claimStatus?.toModel(),
            discounts = listOf(discount),
            distanceToUserInMeters = location.distanceToUserInMeters,
            preferredGasGrade = if (discount is FuelDiscountModel) discount.gasGrade else null
        )
    }
}

private fun MapBannerHubviewCard.toModel() =
    MapBannerCardModel(mapBannerEntries.mapNotNull { it.toModel() })

/**
 * Every source field here is optional. A missing title, body, colour or button stays null in the
 * model rather than rejecting the card.
 */
private fun BillboardHubviewCard.toModel() = BillboardCardModel(
    title = title?.toTextTemplateModel(),
    body = body?.toTextTemplateModel(),
    imageUrl = imageUrl,
    backgroundColor = backgroundColor?.toColorInt(),
    button = button?.toComponentButtonModel(),
    action = action
)

/**
 * Unlike the billboard, the image, body and background colour are read without null checks.
 */
private fun PartnerPillHubviewCard.toModel() = PartnerPillHubviewCardModel(
    image = image.toComponentBitmapImage(),
    body = body.toTextTemplateModel(),
    backgroundColor = backgroundColor.toColorInt()
)

/**
 * Offers that are not HubviewCard instances are discarded first. The rest go through
 * HubviewCard.toModel, so unsupported or invalid nested cards are dropped. A carousel nested
 * inside a carousel would be mapped recursively.
 */
private fun CarouselHubviewCard.toModel() = CarouselCardModel(
    key = key,
    displayName = displayName,
    offers = offers.filterIsInstance(HubviewCard::class.java).mapNotNull { it.toModel() }
)

/**
 * Validation in the when runs before the subtype checks. An active card with no UUID, discount or
 * transact flow yields null whatever its subtype.
 */
private fun ActiveOfferHubviewCard.toModel(): ActiveOfferHubviewCardModel? {
    val discount = discount?.toDiscountModel()
    val transactFlow = transactFlow?.toModel()

    val uuid = offerUuid
    return when {
        uuid == null -> {
            Timber.w("ActiveOfferHubviewCard missing Offer UUID")
            null
        }
        discount == null -> {
            Timber.w("invalid offer discount, no active offer hubview card generated")
            null
        }
        transactFlow == null -> {
            Timber.w("invalid transact flow, no active offer hubview card generated")
            null
        }
        // The Patp model carries only the shared fields. The Pay branch below also copies the
        // transaction UUID and barcode colour. Any other active-card subtype returns null.
        this is PatpActiveOfferHubviewCard -> {
            PatpActiveOfferHubviewCardModel(
                offerUuid = uuid,
                transactFlow = transactFlow,
                offerCategory = this.offerCategory,
                discount = discount,
                location = location.toModel()
            )
        }
        this is PayActiveOfferHubviewCard -> {
            PayActiveOfferHubviewCardModel(
                offerUuid = uuid,
                transactFlow = transactFlow,
                offerCategory = this.offerCategory,
                discount = discount,
                location = location.toModel(),
                transactionUuid = transactionUuid,
                barcodeColor = this.barcodeColor
            )
        }
        else -> null
    }
}

/**
 * Card, pin and hub view lists each drop their null results. userAtLocation stays null when the
 * response has none, while availableFilters falls back to an empty list. expiryTime is null
 * whenever metadata, the expiry timestamp or its parsed result is missing.
 */
fun OfferSearchResponse.toModel() = OfferSearchModel(
    mapViewCards = mapviewCards.mapNotNull { it.toModel() },
    generationStatus = generationStatus.toGenerationStatusModel(),
    userAtLocation = userAtLocation?.mapNotNull { it.toModel() },
    mapViewPins = mapviewPins.mapNotNull { it.toModel() },
    hubViewCards = hubviewCards.mapNotNull { it.toModel() },
    adjustedBoundsBox = adjustedBoundingBox.toModel(),
    expiryTime = metadata?.viewExpiryTimestamp?.parseExtractedTimestamp()?.time,
    availableFilters = searchSummary?.filterSummary?.offerCategoriesAvailable?.mapNotNull {
        it.toModel()
    } ?: emptyList(),
)

/**
 * Images whose conversion returns null are removed, so an entry can end up with fewer images than
 * the response sent. The body and background colour are read without null checks.
 */
private fun MapBannerEntry.toModel() = MapBannerEntryModel(
    title = title?.toTextTemplateModel(),
    body = body.toTextTemplateModel(),
    images = images.mapNotNull { it.toComponentBitmapImage() },
    backgroundColor = backgroundColor.toColorInt()
)

/**
 * This has the same shape as the map view location mapping plus hubviewImage. It is public rather
 * than private.
 */
fun SingleOfferHubviewCardLocation.toModel() = SingleOfferHubViewCardLocationModel(
    name = name,
    address = address,
    brandImage = brandImage,
    availability = availability.toModel(),
    rating = rating,
    tags = tags,
    distanceToUserInMeters = distanceToUserInMeters,
    userAtLocation = userAtLocation,
    reviewCount = reviewCount,
    locationUuid = locationUuid,
    hubviewImage = hubviewImage
)

/**
 * locationUuid is always set to null here. The single-offer location models copy theirs from the
 * response.
 */
private fun ActiveOfferHubviewCardLocation.toModel() =
    ActiveOfferHubviewCardLocationModel(
        name = name,
        brandImage = brandImage,
        locationUuid = null,
        address = address,
    )

private fun DeviceBoundingBox.toModel() = DeviceBoundingBoxModel(
    northEastLocation = GeoLocationModel(
        northEastLocation.latitude.toDouble(),
        northEastLocation.longitude.toDouble()
    ),
    southWestLocation = GeoLocationModel(
        southWestLocation.latitude.toDouble(),
        southWestLocation.longitude.toDouble()
    ),
)

/**
 * Discounts that convert to null are dropped, so the list may be shorter than the response's or
 * even empty.
 */
private fun HubviewImplicitlyClaimableOffer.toModel() = HubviewImplicitlyClaimableOfferModel(
    offerUuid = offerUuid,
    offerCategory = offerCategory,
    discounts = discounts.mapNotNull { it.toDiscountModel() },
    finePrint = finePrint
)

/**
 * This is the map view counterpart of the hub view mapper above. It filters discounts the same
 * way.
 */
private fun MapviewCardImplicitlyClaimableOffer.toModel() = MapviewImplicitlyClaimableOfferModel(
    offerUuid = offerUuid,
    offerCategory = offerCategory,
    discounts = discounts.mapNotNull { it.toDiscountModel() },
    finePrint = finePrint
)

/**
 * This is public and is used by the billboard mapping for its optional button. The text and
 * background colour are read without null checks.
 */
fun ComponentUIButton.toComponentButtonModel() = ComponentButtonModel(
    text = text.toTextTemplateModel(),
    backgroundColor = backgroundColor.toColorInt(),
    action = action
)
