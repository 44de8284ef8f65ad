/*
 * Turns discover search results into UI models for the hub list, the map cards and pins, and the
 * at-site card. Top-level extensions derive fuel and percent discount figures (sign price,
 * cashback, net price and display strings) and convert text templates; the mapper class calls them
 * while building each card. createDiscoverUIModel is the entry point: it maps map cards and pins
 * with the currently selected card and pin kept first, maps hub cards by their concrete type,
 * averages gas discounts and builds the at-site model. loadDiscoverUIModelMapMarkerImages is a
 * later pass that replaces the marker list with image-loaded markers and copies everything else.
 * Discount lines are built as SpannableModel values whose span indexes depend on the exact text
 * layout built in getSpannableModelForOfferBoostedCard.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import android.content.Context
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.BasePercentDiscountModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateModel
import com.rallara.consumer.android.discover.domain.model.ComponentTextTemplateVariableModel
import com.rallara.consumer.android.discover.domain.model.DiscountTextWithBoostMarkup
import com.rallara.consumer.android.discover.domain.model.FontStyle
import com.rallara.consumer.android.discover.domain.model.FuelDiscountModel
import com.rallara.consumer.android.discover.domain.model.PercentDiscountModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.discover.presentation.model.FontStyleUI
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.model.TextTemplateUIModel
import com.rallara.consumer.android.discover.presentation.model.TextTemplateVariableUIModel
import com.rallara.consumer.android.ext.calculateDiscountPrice
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.ext.formatPercentageDouble
import com.rallara.consumer.android.ext.formatUsdAmount
import com.rallara.consumer.android.ext.orZero
import com.rallara.consumer.android.ext.roundTwoPlaces
import java.math.BigDecimal
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.base.ktx.safeLetCo
import com.rallara.consumer.android.discover.data.mappers.toMerchantColorOrDefault
import com.rallara.consumer.android.discover.domain.model.BillboardCardModel
import com.rallara.consumer.android.discover.domain.model.CarouselCardModel
import com.rallara.consumer.android.discover.domain.model.ClaimStatusReason
import com.rallara.consumer.android.discover.domain.model.ComponentImageModel
import com.rallara.consumer.android.discover.domain.model.HubviewCardModel
import com.rallara.consumer.android.discover.domain.model.ImplicitlyClaimableOfferModel
import com.rallara.consumer.android.discover.domain.model.MapBannerCardModel
import com.rallara.consumer.android.discover.domain.model.MapViewPinModel
import com.rallara.consumer.android.discover.domain.model.OfferDetailsModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.model.PartnerPillHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PatpActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.PayActiveOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleCardMapViewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.discover.presentation.model.BillboardHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.BitmapImageUIModel
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.ClaimLimitUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverMapPinMarkerUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverVerticalFilterUiModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIModel
import com.rallara.consumer.android.discover.presentation.model.FreemiumUIState
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.MapBannerHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.MapBannersHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PartnerPillHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PatpActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PayActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferLocationStatusUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewAdditionalInfoUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferRatingUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferTagsUiModel
import com.rallara.consumer.android.ext.convertMetersToMiles
import com.rallara.consumer.android.ext.formatDistanceOutput
import com.rallara.consumer.android.ext.toLatLng
import com.rallara.consumer.android.ext.toPayDetailsModel
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.ui.span.ForegroundColorSpanModel
import com.rallara.consumer.android.ui.span.ImageSpanModel
import com.rallara.consumer.android.ui.span.SpaceSpanModel
import com.rallara.consumer.android.ui.span.SpannableModel
import com.rallara.consumer.android.ui.span.StyleSpanModel
import com.rallara.consumer.android.ui.span.TextSpanInfoModel
import com.rallara.consumer.android.ui.span.TypeFaceModel
import timber.log.Timber

/**
 * Uses the fuel discount for the preferred grade and returns zero when no fuel entry matches that
 * grade.
 */
fun List<BaseDiscountModel>.getSignPrice(preferredGasGrade: String?): BigDecimal {
    return filterByGasType(preferredGasGrade)?.getSignPrice() ?: BigDecimal.valueOf(0)
}

/**
 * Same grade lookup as getSignPrice; a missing grade yields zero, not an error.
 */
fun List<BaseDiscountModel>.getCashbackOfferAmount(preferredGasGrade: String?): BigDecimal {
    return filterByGasType(preferredGasGrade)?.getCashbackOfferAmount() ?: BigDecimal.valueOf(0)
}

/**
 * Zero both when the grade is missing and when the computed net price is not positive.
 */
fun List<BaseDiscountModel>.getNetPrice(preferredGasGrade: String?): BigDecimal {
    return filterByGasType(preferredGasGrade)?.getNetPrice() ?: BigDecimal.valueOf(0)
}

/**
 * Picks the first FuelDiscountModel whose gasGrade equals the argument, so duplicate grades
 * resolve by list order. Percent discounts are skipped entirely, and a null grade only matches
 * entries whose gasGrade is also null.
 */
private fun List<BaseDiscountModel>.filterByGasType(gasGrade: String?): FuelDiscountModel? {
    return this.filterIsInstance<FuelDiscountModel>().find { it.gasGrade == gasGrade }
}

/**
 * Net price is the sign price minus the per-gallon cashback; non-fuel discounts get zero. Example:
 * 3.49 − 0.25 = 3.24, while 0.20 − 0.25 = −0.05 falls to 0. A missing sign price counts as 0, so
 * the result is also 0 in that case.
 */
fun BaseDiscountModel.getNetPrice(): BigDecimal {
    return when (this) {
        is FuelDiscountModel -> {
            // Differences that are zero or negative (within rounding) become zero
            getSignPrice().subtract(getCashbackOfferAmount())
                .takeIf { it.toDouble() > 0.000000001 } ?: BigDecimal.valueOf(0)
        }

        else -> BigDecimal.valueOf(0)
    }
}

/**
 * For fuel this is a per-gallon amount (zero when missing); for percent discounts it is percentOff
 * unchanged, so the unit of the result depends on the subtype.
 */
fun BaseDiscountModel.getCashbackOfferAmount(): BigDecimal =
    when (this) {
        is FuelDiscountModel -> discountPerGallon.amount ?: BigDecimal.valueOf(0)
        is PercentDiscountModel -> percentOff
        else -> BigDecimal.valueOf(0)
    }

/**
 * Null unless the discount is fuel and has a sign price; the per-gallon amount handed to
 * calculateDiscountPrice may itself be null.
 */
fun BaseDiscountModel.getCalculatedDiscount(): String? {
    return (this as? FuelDiscountModel)?.let {
        it.fuelSignPrice?.amount?.let { signPrice ->
            signPrice.calculateDiscountPrice(it.discountPerGallon.amount)
                ?.toDouble()?.formatBalance()
        }
    }
}

/**
 * This when has no else branch, so the compiler accepts these two subtypes as covering every
 * BaseDiscountModel; adding a subtype requires a branch here and in getDiscountAmountAsDouble.
 * Fuel returns null when the per-gallon amount is missing.
 */
fun BaseDiscountModel.getDiscountAmount(context: Context): String? =
    when (this) {
        is FuelDiscountModel -> {
            discountPerGallon.amount?.toDouble()?.let {
                context.getString(
                    R.string.cents_slash_gal,
                    it.formatUsdAmount()
                )
            }
        }

        is PercentDiscountModel -> percentOff.toDouble().formatPercentageDouble()
    }

/**
 * Mixes units by subtype: dollars per gallon for fuel and the raw percentOff value for percent
 * discounts.
 */
fun BaseDiscountModel.getDiscountAmountAsDouble(): Double? =
    when (this) {
        is FuelDiscountModel -> discountPerGallon.amount?.toDouble()
        is PercentDiscountModel -> percentOff.toDouble()
    }

/**
 * Zero both for non-fuel discounts and for fuel without a sign price, so callers cannot tell an
 * unknown price from zero.
 */
fun BaseDiscountModel.getSignPrice(): BigDecimal {
    return when (this) {
        is FuelDiscountModel -> {
            fuelSignPrice?.amount ?: BigDecimal.valueOf(0)
        }

        else -> BigDecimal.valueOf(0)
    }
}

/**
 * Null unless the minimum threshold truncates to a positive Int: 4.99 becomes 4 and is formatted
 * into the string, while 0.50 becomes 0 and gives null.
 */
fun BasePercentDiscountModel.getCashbackText(context: Context) = minThreshold.amount?.toInt()
    ?.takeIf { it > 0 }?.let { amount ->
        context.getString(R.string.spend_at_minimum_to_be_eligible)
            .format(amount)
    }

/**
 * boostMarkup is the full text length, so for percent discounts the boosted-card coloring in
 * getSpannableModelForOfferBoostedCard covers the whole text.
 */
fun BasePercentDiscountModel.getDiscountTextWithBoostMarkup(
    context: Context,
    isCStore: Boolean,
): DiscountTextWithBoostMarkup {
    val offerText = getDiscountText(context, isCStore)
    return DiscountTextWithBoostMarkup(offerText, offerText.length)
}

private fun BasePercentDiscountModel.getDiscountText(
    context: Context,
    isCStore: Boolean,
): String {
    // Convenience-store cards use their own wording; every other caller gets the default cash-back
    // text.
    return if (isCStore) {
        getCStoreDiscountText(context)
    } else {
        getDiscountText(context)
    }
}

private fun BasePercentDiscountModel.getCStoreDiscountText(context: Context) = context.getString(
    R.string.cstore_percent_cash_back,
    percentOff.toDouble().formatPercentageDouble()
)

/**
 * Public form used directly by pay active cards, with no convenience-store wording.
 */
fun BasePercentDiscountModel.getDiscountText(context: Context) =
    context.getString(
        R.string.percent_cash_back,
        percentOff.toDouble().formatPercentageDouble()
    )

/**
 * Like getCalculatedDiscount, but fuel discounts with no sign price, or whose calculated price
 * comes back null, get the "n/a" string via the elvis. Non-fuel discounts still return null.
 */
fun BaseDiscountModel.getGasDiscountOrNa(context: Context): String? {
    return (this as? FuelDiscountModel)?.let {
        it.fuelSignPrice?.amount?.let { signPrice ->
            signPrice.calculateDiscountPrice(it.discountPerGallon.amount)?.toDouble()
                ?.formatBalance()
        } ?: context.getString(R.string.na)
    }
}

/**
 * Rounds to two places before formatting; null for non-fuel discounts or a missing sign price.
 */
fun BaseDiscountModel.getGasPriceOrNull(): String? =
    (this as? FuelDiscountModel)
        ?.fuelSignPrice
        ?.amount
        ?.roundTwoPlaces()?.toDouble()?.formatBalance()

/**
 * Same source and rounding as getGasPriceOrNull, but numeric; the null case goes through orZero.
 */
fun BaseDiscountModel.getGasPriceAsDouble(): Double {
    val value = (this as? FuelDiscountModel)
        ?.fuelSignPrice
        ?.amount
        ?.roundTwoPlaces()
        ?.toDouble()
    return value.orZero()
}

/**
 * Keeps only the first offer's siteUuid, or an empty string for an empty list, and one
 * FuelGradeData per offer in the same order.
 */
fun List<DiscoverOfferDetailsFuelOffersUIModel.FuelOffer>.toFuelEditData() =
    DiscoverOfferDetailsFuelOffersUIModel.FuelEditData(
        siteUuid = this.firstOrNull()?.siteUuid ?: "",
        fuelData = this.map { offer ->
            FuelGradeData(
                fuelGradeUuid = offer.fuelGradeUuid,
                fuelGrade = offer.fuelGrade,
                fuelGradeLabel = offer.fuelPrimaryGradeLabel,
                fuelSubGradeLabel = offer.fuelSecondaryGradeLabel,
                signPriceText = offer.signPriceText
            )
        })

/**
 * Converts by enum constant name, so FontStyleUI.valueOf throws IllegalArgumentException if
 * FontStyleUI lacks a constant with the same name; a null style stays null.
 */
private fun FontStyle?.toFontStyleUI() =
    this?.let { FontStyleUI.valueOf(name) }

/**
 * Each variable goes through the same font style conversion as the template itself.
 */
fun ComponentTextTemplateModel.toTextTemplateUIModel() =
    TextTemplateUIModel(
        body = body,
        color = color,
        fontWeight = fontWeight,
        fontSize = fontSize,
        fontStyle = fontStyle.toFontStyleUI(),
        variables = variables.map { it.toTextTemplateVariableUIModel() }
    )

internal fun ComponentTextTemplateVariableModel.toTextTemplateVariableUIModel() =
    TextTemplateVariableUIModel(
        color = color,
        fontWeight = fontWeight,
        fontSize = fontSize,
        fontStyle = fontStyle.toFontStyleUI(),
        key = key,
        value = value
    )

/**
 * Maps hub, map and at-site models using injected helpers for markers, images, redemption,
 * freemium state and filters. isYelpRatingEnabled is a per-category predicate that gates both the
 * rating badge and the additional site info.
 */
class DiscoverOffersUiModelMapper(
    private val context: Context,
    private val discoverMarkerProvider: DiscoverMarkerProvider,
    private val discoverImageProvider: DiscoverImageProvider,
    private val offersRedemptionUiModelMapper: DiscoverOffersRedemptionUiModelMapper,
    private val discoverFreemiumMapper: DiscoverFreemiumMapper,
    private val discoverOfferDetailsMarkerProvider: DiscoverOfferDetailsMarkerProvider,
    private val discoverAtSiteOfferRedemptionUIModelMapper: DiscoverAtSiteOffersRedemptionUiModelMapper,
    private val discoverVerticalFiltersUiMapper: DiscoverVerticalFiltersUiMapper,
    private val isYelpRatingEnabled: (String) -> Boolean,
) : DiscoverSiteInfoMapper(context) {

    // Every single offer card gets this same hub image placeholder, whatever its category.
    private fun hubviewImagePlaceholder(): Int {
        return R.drawable.bg_offer_category_default_rebrand
    }

    suspend fun createComponentBitmapImage(componentImageModel: ComponentImageModel): BitmapImageUIModel? {
        return discoverImageProvider.createComponentBitmapImage(componentImageModel)
    }

    // Each call rebuilds the whole discover model. The selected card and pin are passed in so they
    // keep their existing UI instances at the front of the lists, instead of being remapped.
    suspend fun createDiscoverUIModel(
        offerSearchModel: OfferSearchModel,
        userLocationModel: UserLocationModel?,
        filterSelection: List<String>,
        currentSelectedCard: SingleOfferMapViewCardUIModel?,
        currentSelectedPin: GoogleMapMarkerData?,
    ): DiscoverUiModel {
        // The selected card is removed from the fresh results and then re-inserted at index 0.
        // This keeps it first and avoids a duplicate when the search still returns it.
        val currentSelectedCardUuid = currentSelectedCard?.offerUuid
        val singleOfferCardMapViewList = buildList {
            offerSearchModel.mapViewCards.filterIsInstance<SingleCardMapViewCardModel>().forEach {
                if (it.offerUuid != currentSelectedCardUuid) {
                    add(toSingleOfferMapViewCard(it))
                }
            }
        }.toMutableList().also { list ->
            currentSelectedCard?.let {
                list.add(0, it)
            }
        }

        // Pins are filtered by the selected card's offer uuid, not by the pin's own identity. The
        // provider builds markers only for the remaining pins, and the selected pin is then added
        // in front unchanged.
        val markers = discoverMarkerProvider.createMapMarkerUiModelList(
            offerSearchModel.mapViewPins.filter { it.offerUuid != currentSelectedCardUuid }
                .map { toMapPinMarkerUIModel(it) },
        ).toMutableList().also { list ->
            currentSelectedPin?.let {
                list.add(0, it)
            }
        }

        // Takes the first offer at the user's location that is claimable; a null claimStatus
        // counts as claimable. A null list or no match gives null, which makes atSiteUiModel null.
        val siteOffer = offerSearchModel.userAtLocation?.filter {
            it.claimStatus?.isClaimable ?: true
        }?.firstOrNull()

        // mapNotNull drops cards whose mapper returns null, such as single offers without
        // redemption data or pay offers without pay details.
        val singleOfferCardList = offerSearchModel.hubViewCards.mapNotNull {
            toDiscoverCardUIModel(it)
        }

        // Counts domain single offer cards, including any dropped above during mapping; offers
        // nested inside carousels are not counted.
        val offerCount = offerSearchModel.hubViewCards.count {
            it is SingleOfferHubviewCardModel
        }

        val averageGasOfferMargin = getAverageGasOfferMargin(offerSearchModel.hubViewCards)
        return DiscoverUiModel(
            mapMarkerDataList = markers,
            singleOfferCardList = singleOfferCardList,
            offerCount = offerCount,
            singleOfferCardMapViewList = singleOfferCardMapViewList,
            averageGasOfferMargin = averageGasOfferMargin,
            verticalFilters = discoverVerticalFiltersUiMapper.createDiscoverMapVerticalFiltersUiModel(
                offerSearchModel.availableFilters,
                filterSelection,
            ),
            atSiteUiModel = createAtSiteUiModel(siteOffer, userLocationModel, context),
        )
    }

    fun updateModelWithSelectedFilter(
        verticalFilters: List<DiscoverVerticalFilterUiModel>,
        verticalFilterSelections: Set<String>,
    ): List<DiscoverVerticalFilterUiModel> {
        // The set becomes a list, so the order handed to the filter mapper follows the set's
        // iteration order.
        return discoverVerticalFiltersUiMapper.updateDiscoverMapVerticalFiltersUiModel(
            verticalFilters,
            verticalFilterSelections.toMutableList(),
        )
    }

    fun isPatpSiteOffline(singleOfferCard: SingleOfferModel) =
        singleOfferCard.claimStatus?.reason == ClaimStatusReason.EXTERNAL_PROCESSOR_OFFLINE

    // Returns null, which removes the card from the hub list, when no redemption model can be
    // built.
    fun toSingleOfferCardUiModel(singleOfferCard: SingleOfferModel): SingleOfferCardUIModel? {
        val redemptionData =
            offersRedemptionUiModelMapper.createOfferRedemptionUIModel(singleOfferCard) ?: return null
        val discount = singleOfferCard.discount
        val freemiumUIModel =
            discoverFreemiumMapper.createFreemiumUIModel(singleOfferCard.offersRemaining)
        // Reaching the daily maximum hides distance, the rating and the location-status miles
        // below.
        val userDailyMaxReached = freemiumUIModel.state is FreemiumUIState.NoOffersRemaining
        // The first convenience-store implicit offer drives both the second discount line and
        // hasCStoreOffers.
        val cSpannableModel = singleOfferCard.implicitlyClaimableOffers.firstOrNull {
            it.offerCategory == "CONVENIENCE_STORE"
        }
        val isPayTransact = redemptionData.redemptionState.transactFlow is TransactFlowModel.PayTransactModel
        return SingleOfferCardUIModel(
            offerUuid = singleOfferCard.offerUuid,
            siteUuid = singleOfferCard.location.locationUuid,
            name = singleOfferCard.location.name,
            discount = singleOfferCard.discount,
            logoImageUrl = singleOfferCard.location.brandImage,
            category = singleOfferCard.offerCategory,
            address = singleOfferCard.location.address,
            distance = decorateDistanceString(singleOfferCard.location.distanceToUserInMeters),
            distanceToUserInMeters = singleOfferCard.location.distanceToUserInMeters,
            offerCategoryImagePlaceholder = getPlaceholderByFeatureFlag(singleOfferCard.offerCategory),
            locationStatus = toSingleOfferLocationStatusUIModel(
                isOpen = singleOfferCard.location.availability.isOpen,
                userAtLocation = singleOfferCard.location.userAtLocation,
                isClosing = singleOfferCard.location.availability.isClosingSoon,
                areAllOffersClaimed = userDailyMaxReached,
            ),
            reopensLabel = singleOfferCard.location.availability.label,
            rating = toRatingUIModel(
                rating = singleOfferCard.location.rating,
                areAllOffersClaimed = userDailyMaxReached,
                offerCategory = singleOfferCard.offerCategory,
            ),
            additionalInfo = singleOfferCard.location.rating?.let {
                // Additional info exists only when the site has a rating; reviewCount is always
                // null here.
                createSiteAdditionalInfo(
                    reviewCount = null,
                    tags = singleOfferCard.location.tags,
                    isRatingEnabled = isYelpRatingEnabled(singleOfferCard.offerCategory),
                )
            },
            hubviewImageUrl = singleOfferCard.location.hubviewImage,
            hubviewPlaceholderImage = hubviewImagePlaceholder(),
            gasPrice = discount.getGasPriceOrNull(),
            gasDiscount = discount.getCalculatedDiscount(),
            discountText = getDiscountText(singleOfferCard.discount, cSpannableModel),
            offerRedemptionUIModel = redemptionData,
            freemiumUIModel = freemiumUIModel,
            hasCStoreOffers = cSpannableModel != null,
            showPayWithAppLabel = isPayTransact,
            cashbackOfferAmount = singleOfferCard.discount.getCashbackOfferAmount(),
            isPatpSiteOffline = isPatpSiteOffline(singleOfferCard),
        )
    }

    // Finds the widest and tallest non-scalable image after adding back its fractional margins,
    // rounded half up by +0.5 before truncation. Example: width 80 with left and right margins of
    // 0.1 gives 80 / 0.8 = 100, so the result is 100. Scalable images are ignored, and an empty
    // list gives (0, 0).
    private fun calculateMaxImageWidthAndHeight(images: List<BitmapImageUIModel>): Pair<Int, Int> {
        var maxImageWidth = 0
        var maxImageHeight = 0

        images.forEach {
            val imageWidth = (it.bitmap.width / (1 - it.margin.left - it.margin.right) + 0.5).toInt()
            if (it.scalable.not() && maxImageWidth < imageWidth) {
                maxImageWidth = imageWidth
            }
            val imageHeight =
                (it.bitmap.height / (1 - it.margin.top - it.margin.bottom) + 0.5).toInt()
            if (it.scalable.not() && maxImageHeight < imageHeight) {
                maxImageHeight = imageHeight
            }
        }

        return maxImageWidth to maxImageHeight
    }

    private suspend fun toCarouselHubviewCard(carouselCardModel: CarouselCardModel): CarouselHubViewCardUIModel {
        val key = carouselCardModel.key
        val title = carouselCardModel.displayName.orEmpty()
        // A null offers list returns an empty carousel early, before any filtering.
        val mappedOffers = (carouselCardModel.offers ?: return CarouselHubViewCardUIModel(
            key = key,
            displayName = title,
            offers = emptyList(),
        )).filter {
            // Only single, pay-active and patp-active cards are kept, so nested carousels,
            // banners, pills and billboards inside a carousel are dropped.
            it is SingleOfferHubviewCardModel || it is PayActiveOfferHubviewCardModel || it is PatpActiveOfferHubviewCardModel
        }.mapNotNull { mapHubviewToUiModel ->
            toDiscoverCardUIModel(mapHubviewToUiModel)
        }
        return CarouselHubViewCardUIModel(
            key = key,
            displayName = title,
            offers = mappedOffers,
        )
    }

    private suspend fun toMapBannerHubviewCard(mapBannerCardModel: MapBannerCardModel): MapBannersHubviewCardUIModel {
        val mapBannersHubviewCards = mapBannerCardModel.mapBannerEntries.map {
            // Images the provider cannot create are dropped, so a banner can end up with fewer
            // images than its model lists.
            val images = it.images.mapNotNull {
                imageModel ->
                discoverImageProvider.createComponentBitmapImage(imageModel, R.drawable.fire_icon)
            }
            // The computed maximums apply to all images in the banner so they can share one size.
            val maxImageDimensions = calculateMaxImageWidthAndHeight(images)
            MapBannerHubviewCardUIModel(
                title = it.title?.let { title ->
                    title.toTextTemplateUIModel()
                },
                body = it.body?.let { body ->
                    body.toTextTemplateUIModel()
                },
                images = images,
                backgroundColorResId = it.backgroundColor,
                maxImageWidth = maxImageDimensions.first,
                maxImageHeight = maxImageDimensions.second,
            )
        }
        return MapBannersHubviewCardUIModel(
            mapBanners = mapBannersHubviewCards,
        )
    }

    private fun toBillboardHubviewCard(billboardCardModel: BillboardCardModel): BillboardHubviewCardUIModel {
        return BillboardHubviewCardUIModel(
            headline = billboardCardModel.title?.let {
                it.toTextTemplateUIModel()
            },
            description = billboardCardModel.body?.let {
                it.toTextTemplateUIModel()
            },
            action = billboardCardModel.action,
            backgroundColor = billboardCardModel.backgroundColor,
            button = billboardCardModel.button,
            imageUrl = billboardCardModel.imageUrl,
        )
    }

    // The image may be null, and the card is still built with it.
    private suspend fun toPartnerPillHubviewCard(model: PartnerPillHubviewCardModel): PartnerPillHubviewCardUIModel? {
        return PartnerPillHubviewCardUIModel(
            body = model.body.toTextTemplateUIModel(),
            image = createComponentBitmapImage(model.image),
            backgroundColorResId = model.backgroundColor,
        )
    }

    // This when has no else branch, so these seven subtypes cover every HubviewCardModel; a new
    // subtype needs a branch here. Only the single offer and pay active paths can return null.
    private suspend fun toDiscoverCardUIModel(card: HubviewCardModel): DiscoverCardUIModel? {
        return when (card) {
            is SingleOfferHubviewCardModel -> toSingleOfferCardUiModel(card)
            is MapBannerCardModel -> toMapBannerHubviewCard(card)
            is PartnerPillHubviewCardModel -> toPartnerPillHubviewCard(card)
            is BillboardCardModel -> toBillboardHubviewCard(card)
            is CarouselCardModel -> toCarouselHubviewCard(card)
            is PayActiveOfferHubviewCardModel -> toPayActiveOfferUiModel(card)
            is PatpActiveOfferHubviewCardModel -> toPatpActiveOfferUiModel(card)
        }
    }

    private fun toTagsUiModel(
        tags: String?,
        isFuelDiscountModelType: Boolean,
        areAllOffersClaimed: Boolean,
    ): SingleOfferTagsUiModel {
        return if (tags.isNullOrEmpty() || isFuelDiscountModelType || areAllOffersClaimed) {
            SingleOfferTagsUiModel(
                showTags = false,
            )
        } else {
            SingleOfferTagsUiModel(
                tags = tags,
                showTags = true,
            )
        }
    }

    private fun toRatingUIModel(
        rating: BigDecimal?,
        areAllOffersClaimed: Boolean,
        offerCategory: String,
    ): SingleOfferRatingUIModel {
        // The rating shows only when a rating exists, the daily maximum is not reached and the
        // rating predicate allows the category.
        return if (rating != null && !areAllOffersClaimed && isYelpRatingEnabled(offerCategory)) {
            SingleOfferRatingUIModel(
                showRating = true,
                rating = rating.toFloat(),
            )
        } else {
            SingleOfferRatingUIModel(
                showRating = false,
            )
        }
    }

    private fun toSingleOfferLocationStatusUIModel(
        isOpen: Boolean,
        userAtLocation: Boolean?,
        isClosing: Boolean,
        areAllOffersClaimed: Boolean,
    ): SingleOfferLocationStatusUIModel {
        // Precedence is closed, then at location, then closing soon, then open. A closed site
        // therefore shows "closed" even when the user is there. Miles are hidden at the location
        // and whenever the daily maximum is reached.
        return if (!isOpen) {
            SingleOfferLocationStatusUIModel(
                textResId = R.string.closed,
                textColor = ContextCompat.getColor(context, R.color.text_danger_default),
                showMilesToSite = areAllOffersClaimed.not(),
            )
        } else if (userAtLocation == true) {
            SingleOfferLocationStatusUIModel(
                textResId = R.string.here_capitalized,
                textColor = ContextCompat.getColor(context, R.color.text_primary_default),
                drawableResId = R.drawable.current_location_rebranded_icon,
                showMilesToSite = false,
            )
        } else if (isClosing) {
            SingleOfferLocationStatusUIModel(
                textResId = R.string.closing_soon,
                textColor = ContextCompat.getColor(context, R.color.text_warning),
                showMilesToSite = areAllOffersClaimed.not(),
            )
        } else {
            SingleOfferLocationStatusUIModel(
                textResId = R.string.open,
                textColor = ContextCompat.getColor(context, R.color.text_success_default),
                showMilesToSite = areAllOffersClaimed.not(),
            )
        }
    }

    private fun toPayActiveOfferUiModel(payActiveOfferHubviewCardModel: PayActiveOfferHubviewCardModel): PayActiveOfferHubviewCardUIModel? {
        // The discount text is only produced for percent discounts; any other discount type leaves
        // an empty string.
        val paySignPrice =
            (payActiveOfferHubviewCardModel.discount as? BasePercentDiscountModel)?.getDiscountText(
                context,
            ).orEmpty()

        // The card is dropped with an error log when toPayDetailsModel returns null.
        return payActiveOfferHubviewCardModel.toPayDetailsModel()?.let {
            PayActiveOfferHubviewCardUIModel(
                offerUuid = payActiveOfferHubviewCardModel.offerUuid,
                discount = paySignPrice,
                name = payActiveOfferHubviewCardModel.location.name,
                logoImageUrl = payActiveOfferHubviewCardModel.location.brandImage,
                logoImagePlaceholder = getPlaceholderByFeatureFlag(payActiveOfferHubviewCardModel.offerCategory),
                address = payActiveOfferHubviewCardModel.location.address,
                transactionUuid = payActiveOfferHubviewCardModel.transactionUuid,
                barcodeColor = payActiveOfferHubviewCardModel.barcodeColor.toMerchantColorOrDefault(),
                payDetailsModel = it,
                shouldShowNcrHelp = shouldShowNcrHelp(payActiveOfferHubviewCardModel.transactFlow),
            )
        } ?: run {
            Timber.e("Invalid PayActiveOffer, cannot create PayDetailsModel")
            null
        }
    }

    // True only for the auth-hold transact flow subtype when its own flag is set.
    private fun shouldShowNcrHelp(transactFlowModel: TransactFlowModel) =
        transactFlowModel is TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel &&
            transactFlowModel.shouldShowNcrHelp

    // Fuel-only values fall back to empty strings, so percent discounts render blank gas fields
    // instead of null.
    private fun toPatpActiveOfferUiModel(patpActiveOfferHubviewCardModel: PatpActiveOfferHubviewCardModel): PatpActiveOfferHubviewCardUIModel {
        val discount = patpActiveOfferHubviewCardModel.discount

        return PatpActiveOfferHubviewCardUIModel(
            offerUuid = patpActiveOfferHubviewCardModel.offerUuid,
            gasDiscountText = discount.getCalculatedDiscount() ?: "",
            cashbackText = getDiscountSpannableModel(discount),
            gasText = discount.getGasPriceOrNull() ?: "",
            name = patpActiveOfferHubviewCardModel.location.name,
            logoImageUrl = patpActiveOfferHubviewCardModel.location.brandImage,
            logoImagePlaceholder = getPlaceholderByFeatureFlag(patpActiveOfferHubviewCardModel.offerCategory),
            address = patpActiveOfferHubviewCardModel.location.address,
        )
    }

    // The distance is converted from meters to miles and formatted into the distance template.
    private fun decorateDistanceString(distance: BigDecimal): String {
        return context.getString(
            R.string.discover_dot_distance,
            distance.toDouble().convertMetersToMiles().formatDistanceOutput(),
        )
    }

    private fun determineAdditionalTextFoSingleOfferMapView(
        userDailyMaxReached: Boolean,
        freemiumStatus: FreemiumUIModel?,
    ): SingleOfferMapViewAdditionalInfoUIModel {
        // The daily-limit label shows only when the maximum is reached but the freemium state is
        // not NoOffersRemaining.
        return if (userDailyMaxReached && freemiumStatus?.state != FreemiumUIState.NoOffersRemaining) {
            SingleOfferMapViewAdditionalInfoUIModel(
                showAdditionalInfo = true,
                textLabel = context.getString(R.string.daily_limit_reached),
            )
        } else {
            SingleOfferMapViewAdditionalInfoUIModel(
                showAdditionalInfo = false,
            )
        }
    }

    // Averages the per-gallon discount over GAS single offer cards that have a fuel discount with
    // a known amount, or returns 0.0 when there are none. Example: 0.25 and 0.75 sum to 1.0,
    // giving 0.5. Building the BigDecimal from the Double's string keeps its short decimal form
    // instead of its exact binary expansion.
    private fun getAverageGasOfferMargin(hubviewCardModels: List<HubviewCardModel>): BigDecimal {
        val listOfGasRates =
            hubviewCardModels.filterIsInstance<SingleOfferHubviewCardModel>().filter {
                it.offerCategory == "GAS"
            }.filter {
                it.discount is FuelDiscountModel
            }.mapNotNull {
                (it.discount as? FuelDiscountModel)?.discountPerGallon?.amount?.toDouble()
            }
        var gasRateSum = 0.0
        listOfGasRates.forEach { gasRateSum += it }
        val gasRateAverage = if (listOfGasRates.size > 0) gasRateSum / listOfGasRates.size else 0.0
        return BigDecimal(gasRateAverage.toString())
    }

    // Mirrors toSingleOfferCardUiModel for map cards, but never returns null and checks any
    // convenience-store implicit offer, not only the first.
    private fun toSingleOfferMapViewCard(singleCardMapViewCardModel: SingleCardMapViewCardModel): SingleOfferMapViewCardUIModel {
        val discount = singleCardMapViewCardModel.discount
        val freemiumUIModel =
            discoverFreemiumMapper.createFreemiumUIModel(singleCardMapViewCardModel.offersRemaining)
        val userDailyMaxReached = freemiumUIModel.state is FreemiumUIState.NoOffersRemaining

        return SingleOfferMapViewCardUIModel(
            offerUuid = singleCardMapViewCardModel.offerUuid,
            siteUuid = singleCardMapViewCardModel.location.locationUuid,
            name = singleCardMapViewCardModel.location.name,
            discount = singleCardMapViewCardModel.discount,
            gasPrice = discount.getGasPriceOrNull(),
            gasDiscount = discount.getCalculatedDiscount(),
            logoImageUrl = singleCardMapViewCardModel.location.brandImage,
            category = singleCardMapViewCardModel.offerCategory,
            offerCategory = singleCardMapViewCardModel.offerCategory,
            address = singleCardMapViewCardModel.location.address,
            distance = decorateDistanceString(singleCardMapViewCardModel.location.distanceToUserInMeters),
            distanceToUserInMeters = singleCardMapViewCardModel.location.distanceToUserInMeters,
            logoImagePlaceholder = getPlaceholderByFeatureFlag(singleCardMapViewCardModel.offerCategory),
            locationStatus = toSingleOfferLocationStatusUIModel(
                isOpen = singleCardMapViewCardModel.location.availability.isOpen,
                userAtLocation = singleCardMapViewCardModel.location.userAtLocation,
                isClosing = singleCardMapViewCardModel.location.availability.isClosingSoon,
                areAllOffersClaimed = userDailyMaxReached,
            ),
            rating = toRatingUIModel(
                rating = singleCardMapViewCardModel.location.rating,
                areAllOffersClaimed = userDailyMaxReached,
                offerCategory = singleCardMapViewCardModel.offerCategory,
            ),
            additionalInfo = singleCardMapViewCardModel.location.rating?.let {
                createSiteAdditionalInfo(
                    reviewCount = null,
                    tags = singleCardMapViewCardModel.location.tags?.filterNotNull(),
                    isRatingEnabled = isYelpRatingEnabled(singleCardMapViewCardModel.offerCategory),
                )
            },
            discountText = getDiscountSpannableModel(singleCardMapViewCardModel.discount),
            freemiumUIModel = freemiumUIModel,
            additionalInfoStatus = determineAdditionalTextFoSingleOfferMapView(
                userDailyMaxReached = false,
                freemiumStatus = null,
            ),
            claimLimit = toClaimLimitUiModel(singleCardMapViewCardModel),
            hasCStoreOffers = singleCardMapViewCardModel.implicitlyClaimableOffers.any {
                it.offerCategory == "CONVENIENCE_STORE"
            },
            isPayTransact = singleCardMapViewCardModel.transactFlow is TransactFlowModel.PayTransactModel,
            showPayWithAppLabel = singleCardMapViewCardModel.transactFlow is TransactFlowModel.PayTransactModel,
            cashbackOfferAmount = singleCardMapViewCardModel.discount.getCashbackOfferAmount(),
        )
    }

    // maxLimitReached is false when claimLimit is null, and a missing label falls back to the
    // default max-limit string.
    private fun toClaimLimitUiModel(singleCardMapViewCardModel: SingleCardMapViewCardModel): ClaimLimitUIModel {
        return ClaimLimitUIModel(
            maxLimitReached = singleCardMapViewCardModel.claimLimit?.maxLimitReached == true,
            label = singleCardMapViewCardModel.claimLimit?.label ?: context.getString(
                R.string.item_map_view_card_max_limit_reached,
            ),
        )
    }

    // Builds the main discount text, with a fire icon when boosted, then appends the " + bonus"
    // part unless isCStore is set. The bonus part is also skipped when the discount itself reports
    // isCStore.
    private fun getDiscountSpannableModel(
        discount: BaseDiscountModel,
        isCStore: Boolean = false,
    ): SpannableModel {
        val discountText = getTextWithBoostMarkup(discount, isCStore)
        val offerBoostSpannableModel: SpannableModel? = getDiscountBonusSpannableModel(discount)
        val discountTextWithBoost =
            getSpannableModelForOfferBoostedCard(discount, discountText)
        return offerBoostSpannableModel?.run {
            if (isCStore.not()) discountTextWithBoost.append(this) else discountTextWithBoost
        } ?: discountTextWithBoost
    }

    // For fuel, boostMarkup is the length of the cash-back part only, so the later color and style
    // spans stop before the gas label suffix. Example: a 10-character cash-back part with an
    // 8-character suffix gives 18 characters of text and a boostMarkup of 10.
    private fun getTextWithBoostMarkup(
        discount: BaseDiscountModel,
        isCStore: Boolean,
    ) = when (discount) {
        is FuelDiscountModel -> {
            val cashBackText = context.getString(
                R.string.num_gal_cash_back,
                discount.discountPerGallon.amount?.toDouble()?.formatUsdAmount(),
            )
            val gasLabelSuffix =
                context.getString(R.string.num_gal_cash_back_suffix, discount.primaryGasLabel)
            DiscountTextWithBoostMarkup(
                cashBackText + gasLabelSuffix,
                cashBackText.length,
            )
        }

        is PercentDiscountModel -> discount.getDiscountTextWithBoostMarkup(
            context,
            isCStore,
        )
    }

    // Only the first bonus label is used; the whole " + label" string is colored. No bonus part is
    // built for convenience-store discounts or when there are no bonuses.
    private fun getDiscountBonusSpannableModel(discount: BaseDiscountModel): SpannableModel? {
        return when {
            discount.discountBonus.isEmpty() || discount.isCStore -> null
            else -> {
                val discountBonus = " + ${discount.discountBonus.first().displayLabel}"
                SpannableModel(
                    text = discountBonus,
                    spans = mutableListOf(
                        TextSpanInfoModel(
                            span = ForegroundColorSpanModel(R.color.text_primary_default),
                            startIndex = 0,
                            endIndex = discountBonus.length,
                            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        ),
                    ),
                )
            }
        }
    }

    private fun getSpannableModelForOfferBoostedCard(
        discount: BaseDiscountModel,
        textWithBoostMarkup: DiscountTextWithBoostMarkup,
    ): SpannableModel {
        // The layout is index 0 for the icon, index 1 for the spacer, and text from index 2. The
        // color and normal style spans cover [2, 2 + boostMarkup); a boostMarkup of 10 gives [2,
        // 12). Unboosted or convenience-store discounts get plain text with no spans.
        return if (discount.hasOfferBoost && discount.isCStore.not()) {
            // The two leading characters are covered by the fire icon and the spacing span
            val inlineActionText = "--${textWithBoostMarkup.text}"
            SpannableModel(
                text = inlineActionText,
                spans = ArrayList<TextSpanInfoModel>().apply {
                    add(
                        TextSpanInfoModel(
                            span = ImageSpanModel(drawableResId = R.drawable.ic_fire_hubview_rebrand),
                            startIndex = 0,
                            endIndex = 1,
                            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        ),
                    )
                    add(
                        TextSpanInfoModel(
                            span = SpaceSpanModel(
                                widthDimenResId = R.dimen.carousel_discount_boost_drawable_padding,
                            ),
                            startIndex = 1,
                            endIndex = 2,
                            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        ),
                    )
                    add(
                        TextSpanInfoModel(
                            span = ForegroundColorSpanModel(colorResId = R.color.text_primary_default),
                            startIndex = 2,
                            endIndex = 2 + textWithBoostMarkup.boostMarkup,
                            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        ),
                    )
                    add(
                        TextSpanInfoModel(
                            span = StyleSpanModel(typeFaceModel = TypeFaceModel.NORMAL),
                            startIndex = 2,
                            endIndex = 2 + textWithBoostMarkup.boostMarkup,
                            flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        ),
                    )
                },
            )
        } else SpannableModel(text = textWithBoostMarkup.text)
    }

    // Unknown categories get the generic placeholder.
    private fun logoImagePlaceholder(offerCategory: String) = when (offerCategory) {
        "RETAIL" -> R.drawable.ic_retail_discovery
        "RESTAURANT" -> R.drawable.ic_restaurants_discovery
        "GAS" -> R.drawable.ic_fuel_discovery
        "CONVENIENCE_STORE" -> R.drawable.ic_cstore_rebrand
        "GROCERY" -> R.drawable.ic_groceries_discovery
        else -> R.drawable.ic_offer_category_placeholder
    }

    private fun getPlaceholderByFeatureFlag(offerCategory: String): Int {
        return logoImagePlaceholder(offerCategory)
    }

    // Non-fuel discounts produce zero sign, net and fuel prices, and a null gasPriceText; percent
    // discounts still get a cashback amount equal to percentOff.
    private fun toMapPinMarkerUIModel(mapViewPinModel: MapViewPinModel): DiscoverMapPinMarkerUIModel {
        val discount = mapViewPinModel.discount
        return DiscoverMapPinMarkerUIModel(
            offerUuid = mapViewPinModel.offerUuid,
            offerCategory = mapViewPinModel.offerCategory,
            name = mapViewPinModel.location.name,
            latLng = LatLng(
                mapViewPinModel.location.geoLocation.latitude,
                mapViewPinModel.location.geoLocation.longitude,
            ),
            pinIconUrl = mapViewPinModel.pinIcon,
            discountAmountText = discount.getDiscountAmount(context),
            gasPriceText = discount.getGasDiscountOrNa(context),
            recommendedSize = mapViewPinModel.recommendedSize,
            discount = discount,
            signPrice = discount.getSignPrice(),
            cashbackOfferAmount = discount.getCashbackOfferAmount(),
            netPrice = discount.getNetPrice(),
        )
    }

    // The optional second line uses the first discount of the convenience-store implicit offer. It
    // is rendered with isCStore true, so it carries no bonus suffix, and is joined with newLine.
    // Without one, only the base line is returned.
    private fun getDiscountText(
        discount: BaseDiscountModel,
        cSpannableModel: ImplicitlyClaimableOfferModel?,
    ): SpannableModel {
        val postActiveDiscount = cSpannableModel?.discounts?.firstOrNull()

        val baseDiscountSpannableModel = getDiscountSpannableModel(discount)
        val postActiveSpannableModel = postActiveDiscount?.run {
            getDiscountSpannableModel(
                discount = this,
                isCStore = true,
            )
        }
        return postActiveSpannableModel?.run {
            baseDiscountSpannableModel.newLine().append(this)
        } ?: baseDiscountSpannableModel
    }

    // The block only runs with both the user location and the offer details present. The whole
    // at-site model is null if the redemption mapper returns null.
    private suspend fun createAtSiteUiModel(
        offerDetailsModel: OfferDetailsModel?,
        userLocation: UserLocationModel?,
        context: Context,
    ): DiscoverAtSiteUiModel? {
        return safeLetCo(userLocation, offerDetailsModel) { myLocation, offerDetails ->
            val discount =
                offerDetails.discounts.find { it is FuelDiscountModel && it.gasGrade == offerDetails.preferredGasGrade }
                    ?: offerDetails.discounts.first()
            val offerRedemptionData =
                discoverAtSiteOfferRedemptionUIModelMapper.createOfferRedemptionUIModel(offerDetails)
                    ?: return@safeLetCo null

            // The pin is built from the user's position and then given the site logo through
            // loadImageLogoToSiteMarker below.
            val mapPinModel =
                discoverOfferDetailsMarkerProvider.createOfferDetailsMapUIModel(
                    offerDetails,
                    myLocation.toLatLng(),
                )

            val cSpannableModel =
                offerDetails.implicitlyClaimableOffers.find { it.offerCategory == "CONVENIENCE_STORE" }

            DiscoverAtSiteUiModel(
                offerUuid = offerDetails.offerUuid,
                siteUuid = offerDetails.location.locationUuid,
                showPayLabel = offerDetails.transactFlow is TransactFlowModel.PayTransactModel,
                name = offerDetails.location.name,
                discount = discount,
                logoImageUrl = offerDetails.location.brandImage,
                category = offerDetails.offerCategory,
                address = offerDetails.location.addressFull,
                offerCategoryImagePlaceholder = getPlaceholderByFeatureFlag(offerDetails.offerCategory),
                mapUIModel = discoverOfferDetailsMarkerProvider.loadImageLogoToSiteMarker(
                    offerDetails,
                    mapPinModel,
                ),
                gasPrice = discount.getGasPriceOrNull(),
                gasDiscount = discount.getCalculatedDiscount(),
                discountText = getDiscountText(discount, cSpannableModel),
                offerRedemptionUIModel = offerRedemptionData,
                atSiteTitle = when (offerDetails.offerCategory) {
                    "RESTAURANT" -> context.getString(R.string.discover_at_site_ready_to_eat)
                    "GAS" -> context.getString(R.string.discover_at_site_ready_to_fuel_up)
                    "GROCERY" -> context.getString(R.string.discover_at_site_ready_to_get_groceries)
                    else -> context.getString(R.string.discover_at_site_ready_general)
                },
            )
        }
    }

    // Rebuilds the model with image-loaded markers, drops any null markers from the provider, and
    // copies every other field unchanged.
    suspend fun loadDiscoverUIModelMapMarkerImages(uiModel: DiscoverUiModel): DiscoverUiModel {
        return DiscoverUiModel(
            mapMarkerDataList = discoverMarkerProvider.loadMapMarkerImages(uiModel).filterNotNull(),
            singleOfferCardList = uiModel.singleOfferCardList,
            offerCount = uiModel.offerCount,
            singleOfferCardMapViewList = uiModel.singleOfferCardMapViewList,
            averageGasOfferMargin = uiModel.averageGasOfferMargin,
            verticalFilters = uiModel.verticalFilters,
            atSiteUiModel = uiModel.atSiteUiModel,
        )
    }
}
