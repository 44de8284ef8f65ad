/*
 * Converts the discovery API's offer details response into domain models. The top-level
 * OfferDetails.toModel calls the private mappers for location, hours, geo point, street view,
 * implicitly claimable offers and discounts, and each of these builds one model from one response
 * object. Unknown discount types are logged and dropped. Null lists for claimable offers, location
 * images and discount bonuses become empty. A transact flow that maps to null aborts the whole
 * conversion.
 */
package com.rallara.consumer.android.discover.data.mappers

import com.rallara.consumer.android.base.data.DomainException
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.DiscountBonusModel
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import com.rallara.consumer.android.discover.domain.model.LocationAvailabilityModel
import com.rallara.consumer.android.discover.domain.model.LocationHourModel
import com.rallara.consumer.android.discover.domain.model.MonetaryAmountModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsImplicitlyClaimableOfferModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsLocationModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.StreetViewModel
import com.rallara.consumer.android.util.time.parseExtractedTimestamp
import com.rallara.mobile_ui_client.discovery2.model.BaseDiscount
import com.rallara.mobile_ui_client.discovery2.model.DiscountBonus
import com.rallara.mobile_ui_client.discovery2.model.FuelDiscount
import com.rallara.mobile_ui_client.discovery2.model.GeoLocation
import com.rallara.mobile_ui_client.discovery2.model.GiftCardPercentDiscount
import com.rallara.mobile_ui_client.discovery2.model.LocationAvailability
import com.rallara.mobile_ui_client.discovery2.model.LocationHour
import com.rallara.mobile_ui_client.discovery2.model.MonetaryAmount
import com.rallara.mobile_ui_client.discovery2.model.OfferDetails
import com.rallara.mobile_ui_client.discovery2.model.OfferDetailsImplicitlyClaimableOffer
import com.rallara.mobile_ui_client.discovery2.model.OfferDetailsLocation
import com.rallara.mobile_ui_client.discovery2.model.PercentBasedDiscount
import com.rallara.mobile_ui_client.discovery2.model.StreetViewProperties
import timber.log.Timber

/**
 * Throws DomainException.badResponse when transactFlow.toModel returns null. Nullable counts are
 * narrowed to Int. The user's distance is read from the nested location and also kept inside the
 * location model. expiryTime is the time value of the parsed view expiry timestamp, or null when
 * metadata, the timestamp or the parse result is null.
 */
internal fun OfferDetails.toModel() = OfferDetailsModel(
    offerUuid = offerUuid,

    transactFlow = transactFlow.toModel()
        ?: throw DomainException.badResponse(),

    offerCategory = offerCategory,

    offerStatus = offerStatus.toOfferStatusModel(),

    userMustTransactBy = userMustTransactBy?.let { it.parseExtractedTimestamp() },
    offersRemaining = offersRemaining?.toInt(),

    discounts = discounts.mapNotNull { it.toDiscountModel() },

    finePrint = finePrint,
    termsAndConditions = termsAndConditions,
    location = location.toModel(),

    implicitlyClaimableOffers = implicitlyClaimableOffers
        ?.map { it.toModel() }
        ?: emptyList(),

    claimStatus = claimStatus?.toModel(),
    showExpandedCashBackTutorial = showCashbackTutorial ?: false,
    preferredGasGrade = preferredGasGrade,
    distanceToUserInMeters = location.distanceToUserInMeters,

    expiryTime = metadata?.viewExpiryTimestamp
        ?.let { it.parseExtractedTimestamp() }
        ?.let { it.time },
)

/**
 * Null image lists become empty and a null userAtLocation becomes false, so consumers need no null
 * checks for those fields. The response field price is exposed as priceIndicator.
 */
private fun OfferDetailsLocation.toModel() = OfferDetailsLocationModel(
    aboutText = aboutText,
    addressStreet = addressStreet,
    addressFull = addressFull,
    brandImage = brandImage,
    availability = availability.toModel(),
    distanceToUserInMeters = distanceToUserInMeters,
    geoLocation = geoLocation.toModel(),
    hours = hours.map { it.toModel() },
    locationImages = locationImages ?: emptyList(),
    locationUuid = locationUuid,
    name = name,
    rating = rating,
    reviewCount = reviewCount?.toInt(),
    streetView = streetView?.toModel(),
    tags = tags,
    userAtLocation = userAtLocation ?: false,
    pinIcon = pinIcon,
    priceIndicator = price,
    locationUrl = locationUrl,
)

internal fun LocationAvailability.toModel() = LocationAvailabilityModel(
    isClosingSoon = isClosingSoon,
    isOpen = isOpen,
    label = label,
)

private fun LocationHour.toModel() = LocationHourModel(
    dayText = dayText,
    hoursLabel = hoursLabel,
    is24Hours = is24Hours,
    isPresent = isPresent,
)

/**
 * Widens both coordinates to Double and passes them positionally, latitude first, then longitude.
 */
internal fun GeoLocation.toModel() = GeoLocationModel(latitude.toDouble(), longitude.toDouble())

/**
 * Arguments are positional, so this order (zoom, latitude, longitude, heading, pitch, reviewed)
 * must match StreetViewModel's constructor.
 */
private fun StreetViewProperties.toModel() = StreetViewModel(
    zoom.toDouble(),
    latitude.toDouble(),
    longitude.toDouble(),
    heading.toDouble(),
    pitch.toDouble(),
    reviewed,
)

/**
 * Uses the same discount mapping as the top-level offer, so unknown discount types are dropped
 * here too.
 */
private fun OfferDetailsImplicitlyClaimableOffer.toModel() = OfferDetailsImplicitlyClaimableOfferModel(
    offerUuid = offerUuid,
    offerCategory = offerCategory,
    discounts = discounts.mapNotNull { it.toDiscountModel() },
    terms = terms,
    finePrint = finePrint,
)

/**
 * Both percent discount types become PercentDiscountModel, but only PercentBasedDiscount passes
 * discountBoost. A null bonus list becomes empty. Any other subtype returns null, which the
 * mapNotNull callers drop. For example, a list holding one fuel discount and one unrecognized
 * discount maps to a single FuelDiscountModel.
 */
internal fun BaseDiscount.toDiscountModel(): BaseDiscountModel? =
    when (this) {
        is GiftCardPercentDiscount -> PercentDiscountModel(
            percentOff = percentOff,
            cashBackLimit = cashBackLimit?.toModel(),
            minThreshold = minThreshold.toModel(),
            discountBonus = discountBonus?.mapNotNull { it.toModel() } ?: emptyList(),
        )

        is PercentBasedDiscount -> PercentDiscountModel(
            percentOff = percentOff,
            cashBackLimit = cashBackLimit?.toModel(),
            minThreshold = minThreshold.toModel(),
            discountBoost = discountBoost,
            discountBonus = discountBonus?.mapNotNull { it.toModel() } ?: emptyList(),
        )

        is FuelDiscount -> FuelDiscountModel(
            discountPerGallon = discountPerGallon.toModel(),
            // Always present, even when the sign price is missing
            fuelSignPrice = MonetaryAmountModel(
                amount = signPrice?.amount?.amount,
                currency = signPrice?.amount?.currency,
            ),
            gasGrade = gasGrade,
            primaryGasLabel = productLabel,
            secondaryGasLabel = secondaryProductLabel,
            gasUuid = productId,
            discountBoost = discountBoost?.toModel(),
            discountBonus = discountBonus?.mapNotNull { it.toModel() } ?: emptyList(),
        )

        else -> {
            // Logs a warning instead of throwing, so one unrecognized discount does not fail the
            // whole offer.
            Timber.w("discountType is an unknown type: \"${discountType.javaClass}\"")
            null
        }
    }

/**
 * Copies amount and currency unchanged. Fuel sign prices bypass this mapper and build
 * MonetaryAmountModel directly, so a missing price still yields an object.
 */
private fun MonetaryAmount.toModel() = MonetaryAmountModel(
    amount = amount,
    currency = currency,
)

/**
 * Only the bonus text is carried over, renamed to displayLabel.
 */
private fun DiscountBonus.toModel(): DiscountBonusModel = DiscountBonusModel(
    displayLabel = text,
)
