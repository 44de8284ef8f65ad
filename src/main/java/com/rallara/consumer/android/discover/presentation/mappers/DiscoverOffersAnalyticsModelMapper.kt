/*
 * Turns an offer search result (map pins plus map and hub-view cards) into analytics parameter
 * objects for the discover screen and the map view. toOfferAnalyticsModelList is the shared first
 * step: it builds one OfferAnalyticsModel per map pin by joining the pin with its matching cards
 * through offerUuid. toDiscoverViewParams and createMapViewParams each rebuild that list from the
 * OfferSearchModel and then count, filter, average and bucket it. The bucket maps come from the
 * private count helpers, which fall back to empty templates from the file-level AnalyticUtils
 * instance when no offer falls in a bucket.
 */
package com.rallara.consumer.android.discover.presentation.mappers

import com.google.android.gms.maps.model.LatLngBounds
import com.rallara.consumer.android.analytic.DiscoverViewAnalyticsParams
import com.rallara.consumer.android.analytic.MapViewParams
import com.rallara.consumer.android.analytic.utils.AnalyticUtils
import com.rallara.consumer.android.discover.domain.model.OfferAnalyticsModel
import com.rallara.consumer.android.discover.domain.model.OfferSearchModel
import com.rallara.consumer.android.discover.domain.model.RecommendedSize
import com.rallara.consumer.android.discover.domain.model.SingleCardMapViewCardModel
import com.rallara.consumer.android.discover.domain.model.SingleOfferHubviewCardModel
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import com.rallara.consumer.android.ext.orZero
import com.rallara.consumer.android.utils.calcDistanceInMeters
import com.rallara.consumer.android.utils.convertMetersToMiles
import com.rallara.consumer.android.utils.getNumOffersAttrByDistance
import java.util.Locale

/**
 * One AnalyticUtils instance is shared by every mapper here; it both names the cashback and
 * net-price buckets and supplies the empty-map fallbacks.
 */
private val analyticUtils = AnalyticUtils()

/**
 * Counts the offers per category from the per-pin list; "RETAIL" offers go into
 * numOfMoreOffersShown, and a category outside the four compared strings is counted only in
 * numOffers.
 */
@Suppress("LongMethod")
fun OfferSearchModel.toDiscoverViewParams(): DiscoverViewAnalyticsParams {
    val offerAnalyticsModelList = toOfferAnalyticsModelList()
    return DiscoverViewAnalyticsParams(
        numOffers = offerAnalyticsModelList.size,
        numOfGasOffersShown = offerAnalyticsModelList.count { it.category == "GAS" },
        numOfGroceryOffersShown = offerAnalyticsModelList.count { it.category == "GROCERY" },
        numOfRestaurantOffersShown = offerAnalyticsModelList.count { it.category == "RESTAURANT" },
        numOfMoreOffersShown = offerAnalyticsModelList.count { it.category == "RETAIL" }
    )
}

/**
 * Produces exactly one model per entry of mapViewPins, in pin order; the cards only add detail, so
 * a pin without matching cards still yields a model with default values.
 */
internal fun OfferSearchModel.toOfferAnalyticsModelList(): List<OfferAnalyticsModel> {
    // Only SingleCardMapViewCardModel cards can match; other card types cast to null and never
    // equal the pin's offerUuid, and the first match wins when several cards share an id.
    return this.mapViewPins.map { pinModel ->
        val mapViewCardModel = mapViewCards.firstOrNull { model ->
            (model as? SingleCardMapViewCardModel)?.offerUuid == pinModel.offerUuid
        } as? SingleCardMapViewCardModel

        // Same join against hubViewCards; with no match, offerType becomes "" and isReceiptless
        // false below.
        val singleOfferHubviewCardModel = hubViewCards.firstOrNull { model ->
            (model as? SingleOfferHubviewCardModel)?.offerUuid == pinModel.offerUuid
        } as? SingleOfferHubviewCardModel

        // The value read here is the card's distance in meters (0.0 when the card or location is
        // missing), converted to miles only when stored.
        val distanceMiles: Double = mapViewCardModel?.location?.distanceToUserInMeters?.toDouble().orZero()
        // A missing discount amount becomes 0.0, which then feeds both the cashback bucket and the
        // net price.
        val discountAmount = pinModel.discount.getDiscountAmountAsDouble().orZero()

        // Only grocery, gas and restaurant pins get a cashback bucket; any other category leaves
        // it null, so it is left out of the cashback maps.
        val numCashbackOffersAttrName = when (pinModel.offerCategory) {
            "GROCERY" -> analyticUtils.getNumCashbackGroceryOffersAttrBy(discountAmount)
            "GAS" -> analyticUtils.getNumCashbackGasOffersAttrBy(discountAmount)
            "RESTAURANT" -> analyticUtils.getNumCashbackRestaurantOffersAttrBy(discountAmount)
            else -> null
        }

        // Net price is derived for gas pins only, e.g. gas price 3.50 with discount 0.30 gives
        // 3.20, which AnalyticUtils turns into a bucket name.
        val netPriceAttrName = when (pinModel.offerCategory) {
            "GAS" -> {
                val gasPrice = pinModel.discount.getGasPriceAsDouble()
                val cashbackAmout = discountAmount
                val netPrice = gasPrice - cashbackAmout
                analyticUtils.getNumOffersNetPriceAttrByNetPrice(netPrice)
            }
            else -> {
                null
            }
        }

        // Hub card present: offerType is "PWGC" or "INCREMENTAL" from toOfferTypeParam; absent:
        // empty string, which never equals "PWGC" in the map-view count.
        val offeringTypeText: String = singleOfferHubviewCardModel?.transactFlow?.toOfferTypeParam() ?: ""

        // numOffersAttrName receives the distance value before the meters-to-miles conversion
        // applied to distanceFromUserMiles.
        OfferAnalyticsModel(
            offerUuid = pinModel.offerUuid,
            category = pinModel.offerCategory,
            cashbackOffer = discountAmount,
            distanceFromUserMiles = convertMetersToMiles(distanceMiles),
            pinSize = pinModel.recommendedSize ?: RecommendedSize.UNKNOWN,
            numOffersAttrName = getNumOffersAttrByDistance(distanceMiles),
            numCashbackOffersAttrName = numCashbackOffersAttrName,
            netPriceAttrName = netPriceAttrName,
            hasOffersRemaining = pinModel.offersRemaining?.toDouble().orZero() > 0,
            isReceiptless = singleOfferHubviewCardModel?.transactFlow
                is TransactFlowModel.ReceiptlessTransactFlowModel,
            offerType = offeringTypeText,
            locationUuid = mapViewCardModel?.location?.locationUuid
        )
    }
}

/**
 * Builds the map-view analytics event: the visible bounds give an area for per-square-mile
 * densities and a center string, and the per-pin list supplies counts, minimum and average
 * distances, bucket maps and id sets.
 */
@Suppress("LongMethod", "LongParameterList")
fun createMapViewParams(
    isSearchTypeLocation: Boolean,
    mapLoadMillis: Long,
    isUserPan: Boolean,
    googleMapZoom: Double,
    visibleMapBounds: LatLngBounds,
    filterApplied: List<String>,
    offerSearchModel: OfferSearchModel
): MapViewParams {
    val offerAnalyticsModelList = offerSearchModel.toOfferAnalyticsModelList()
    val offerCount = offerAnalyticsModelList.size
    val gasOffers = offerAnalyticsModelList.filter { model ->
        model.category == "GAS"
    }
    val restaurantOffers = offerAnalyticsModelList.filter { model ->
        model.category == "RESTAURANT"
    }
    val groceryOffers = offerAnalyticsModelList.filter { model ->
        model.category == "GROCERY"
    }

    // Counts offers whose hub card's transact flow maps to "PWGC"; reported as
    // numOfPwGCOffersShown.
    val pwgcCount = offerAnalyticsModelList.count { model ->
        model.offerType == "PWGC"
    }

    // The corner-to-corner distance of the visible region, used only to estimate its area below.
    val visibleRegionDiagonalLengthInMeters = calcDistanceInMeters(
        visibleMapBounds.northeast.latitude,
        visibleMapBounds.northeast.longitude,
        visibleMapBounds.southwest.latitude,
        visibleMapBounds.southwest.longitude
    )

    // Half the squared diagonal, converted from square meters to square miles
    val visibleRegionAreaMiles = visibleRegionDiagonalLengthInMeters * visibleRegionDiagonalLengthInMeters / 5.179976220672E6

    // average() of an empty list is NaN, so with no gas offers both this and averageGasDiscount
    // are NaN.
    val averageGasCashback = gasOffers.map { model -> model.cashbackOffer }.average()
    // When the bounds collapse to one point the area is 0.0, so these densities become Infinity,
    // or NaN for a zero count.
    val gasDensity = gasOffers.size / visibleRegionAreaMiles
    val restaurantDensity = restaurantOffers.size / visibleRegionAreaMiles
    val groceryDensity = groceryOffers.size / visibleRegionAreaMiles
    // Uses the count of every offer, not only retail, and is sent as stationsPerSqMile.
    val retailDensity = offerCount / visibleRegionAreaMiles
    // safeMinOf returns 0.0 for an empty list, so "no offers" and "an offer at zero distance" both
    // report 0.0.
    val mileageOfClosestOffer = offerAnalyticsModelList.safeMinOf { model -> model.distanceFromUserMiles }
    // These three hold the smallest distanceFromUserMiles within the gas, restaurant and grocery
    // lists and feed the matching min…Distance fields.
    val highestGasCashback = gasOffers.safeMinOf { model -> model.distanceFromUserMiles }
    val highestRestaurantCashback = restaurantOffers.safeMinOf { model -> model.distanceFromUserMiles }
    val lowestGroceryUnitPrice = groceryOffers.safeMinOf { model -> model.distanceFromUserMiles }

    val averageGasDiscount = gasOffers.map { model -> model.cashbackOffer }.average()
    // Mean of distanceFromUserMiles over all offers, sent as averageStationDistance; NaN when
    // there are no offers.
    val averageCashback = offerAnalyticsModelList.map { model -> model.distanceFromUserMiles }.average()
    val countParticipatingWithPWGC = pwgcCount
    val countReceiptLess = offerAnalyticsModelList.count { model -> model.isReceiptless }
    // The three counts are the gas, restaurant and grocery list sizes, sent as the per-category
    // shown counts.
    val countPinSizeSmall = gasOffers.size
    val countPinSizeMedium = restaurantOffers.size
    val countPinSizeLarge = groceryOffers.size
    // Retail and service shown counts are always sent as zero.
    val countPinSizeDefault = 0

    val countNonFilterFav = 0
    // Each category map counts offers per cashback bucket; with no bucketed offers it is
    // AnalyticUtils' empty template for that category.
    val gasCashbackOfferEnterpriseMap = createNumCashbackOffersMap(
        offersAnalyticsModelList = gasOffers,
        category = "GAS"
    )
    val restaurantCashbackOfferEnterpriseMap = createNumCashbackOffersMap(
        offersAnalyticsModelList = restaurantOffers,
        category = "RESTAURANT"
    )
    val groceryCashbackOfferEnterpriseMap = createNumCashbackOffersMap(
        offersAnalyticsModelList = groceryOffers,
        category = "GROCERY"
    )
    val currentOffersEnterpriseMap = createNumOffersMap(offerAnalyticsModelList)
    // Only gas offers carry a net-price bucket, so only the gas list is passed.
    val netPriceOfferEnterpriseMap = createNetPriceMap(offersAnalyticsModelList = gasOffers)
    // A fixed locale keeps the decimal separator a dot, so the two numbers split cleanly on ", ".
    val userCurrentMapLocation = String.format(
        Locale.US,
        "%.6f, %.6f",
        visibleMapBounds.center.latitude,
        visibleMapBounds.center.longitude
    )

    // Gas offers are split by hasOffersRemaining, i.e. offersRemaining above zero; a missing count
    // counts as none remaining, and each set drops duplicate ids.
    val fundedOfferUuSs = gasOffers.filter { model ->
        model.hasOffersRemaining
    }.map { model ->
        model.offerUuid
    }.toSet()

    val unfundedOfferUuids = gasOffers.filter { model ->
        !model.hasOffersRemaining
    }.map { model ->
        model.offerUuid
    }.toSet()

    // Keeps one entry per offer whose map card had a location id, duplicates included.
    val discoverCashbackLocationUuids = offerAnalyticsModelList.map { model ->
        model.locationUuid
    }.filterNotNull()

    // A user pan reports "userPan"; otherwise the center is reported as based on "userLocation".
    val searchOriginWhenFindMySpinnerRetryClicked: String = if (isUserPan) {
        "userPan"
    } else {
        "userLocation"
    }

    return MapViewParams(
        mapLoadedMillis = mapLoadMillis,
        isSearchTypeLocation = isSearchTypeLocation,
        stationsPerSqMile = retailDensity,
        gasStationsPerSqMile = gasDensity,
        restaurantsPerSqMile = restaurantDensity,
        groceriesPerSqMile = groceryDensity,
        minStationDistance = mileageOfClosestOffer,
        minGasStationDistance = highestGasCashback,
        minRestaurantDistance = highestRestaurantCashback,
        minGroceryDistance = lowestGroceryUnitPrice,
        numOffers = offerCount,
        averageCashbackOffer = averageGasCashback,
        averageStationDistance = averageCashback,
        numOfReceiptlessOffersShown = countReceiptLess,
        numOfGasOffersShown = countPinSizeSmall,
        numOfRestaurantOffersShown = countPinSizeMedium,
        numOfGroceryOffersShown = countPinSizeLarge,
        numOfRetailOffersShown = countPinSizeDefault,
        numOfServiceOffersShown = countNonFilterFav,
        numOffersMap = currentOffersEnterpriseMap,
        numCashbackGasOffersMap = gasCashbackOfferEnterpriseMap,
        numCashbackRestaurantOffersMap = restaurantCashbackOfferEnterpriseMap,
        numCashbackGroceryOffersMap = groceryCashbackOfferEnterpriseMap,
        numOffersNetPriceMap = netPriceOfferEnterpriseMap,
        marginBannerState = null,
        averageMargin = averageGasDiscount,
        centerLatLon = userCurrentMapLocation,
        limitedGasOffersShown = fundedOfferUuSs,
        limitedButEndedGasOffersShown = unfundedOfferUuids,
        siteUUIDs = discoverCashbackLocationUuids,
        userLocationTerritory = null,
        locationTerritory = null,
        searchRadiusSize = googleMapZoom,
        centerLocationBasedOn = searchOriginWhenFindMySpinnerRetryClicked,
        discovery2Version = true,
        smallMapPinOffers = offerAnalyticsModelList.getOfferUuidSForMapPinSize(RecommendedSize.SMALL),
        mediumMapPinOffers = offerAnalyticsModelList.getOfferUuidSForMapPinSize(RecommendedSize.MEDIUM),
        largeMapPinOffers = offerAnalyticsModelList.getOfferUuidSForMapPinSize(RecommendedSize.LARGE),
        numOfPwGCOffersShown = countParticipatingWithPWGC,
        filterApplied = filterApplied
    )
}

/**
 * Pins that fell back to RecommendedSize.UNKNOWN appear in none of the small, medium or large
 * sets.
 */
private fun List<OfferAnalyticsModel>.getOfferUuidSForMapPinSize(
    size: RecommendedSize
): Set<String> = filter { model ->
    model.pinSize == size
}.map { model ->
    model.offerUuid
}.toSet()

/**
 * Returns a count per net-price bucket name; buckets with no offers are absent, e.g. two offers in
 * one bucket and one in another give a two-entry map.
 */
private fun createNetPriceMap(offersAnalyticsModelList: List<OfferAnalyticsModel>): Map<String, Int> {
    val offersNetPriceAttrNames = offersAnalyticsModelList.mapNotNull { model ->
        model.netPriceAttrName
    }.toSet()

    // With no gas offers carrying a bucket, the AnalyticUtils template is returned instead of an
    // empty map.
    if (offersNetPriceAttrNames.isEmpty()) {
        return analyticUtils.getEmptyNumOffersNetPriceMap()
    }

    // Each distinct name is counted by a full scan of the list, so the cost grows with names times
    // offers.
    val netPriceOfferAttrNamesCount = offersNetPriceAttrNames.map { offersNetPriceAttrName ->
        offersNetPriceAttrName to offersAnalyticsModelList.count { model ->
            model.netPriceAttrName == offersNetPriceAttrName
        }
    }.associate { (offersAttrName, count) -> offersAttrName to count }

    return netPriceOfferAttrNamesCount
}

/**
 * Counts offers per distance bucket name; every model has a name, so only an empty input gives an
 * empty map, and there is no template fallback here.
 */
private fun createNumOffersMap(offerAnalyticsModelList: List<OfferAnalyticsModel>): Map<String, Int> {
    val offersAttrCountList = offerAnalyticsModelList.map { model ->
        model.numOffersAttrName
    }.distinct()

    val offerAttrNamesCount = offersAttrCountList.map { offersAttrName ->
        offersAttrName to offerAnalyticsModelList.count { model ->
            model.numOffersAttrName == offersAttrName
        }
    }.associate { (offersAttrName, count) -> offersAttrName to count }

    return offerAttrNamesCount
}

/**
 * Same counting as the net-price map, but on the cashback bucket, with a per-category template
 * when nothing is bucketed.
 */
@Suppress("EmptyFunctionBlock", "ReturnCount")
private fun createNumCashbackOffersMap(
    offersAnalyticsModelList: List<OfferAnalyticsModel>,
    category: String
): Map<String, Int> {
    val offersNetPriceAttrNames = offersAnalyticsModelList.mapNotNull { model ->
        model.numCashbackOffersAttrName
    }.toSet()

    if (offersNetPriceAttrNames.isEmpty()) {
        // A category other than these three with no bucketed offers yields an empty map.
        return when(category) {
            "GROCERY" -> analyticUtils.getEmptyNumCashbackGroceryOffersMap()
            "RESTAURANT" -> analyticUtils.getEmptyNumCashbackRestaurantOffersMap()
            "GAS" -> analyticUtils.getEmptyNumCashbackGasOffersMap()
            else -> mapOf()
        }
    }

    val offersNetPriceAttrNamesCount = offersNetPriceAttrNames.map { numCashbackOffersAttrName ->
        numCashbackOffersAttrName to offersAnalyticsModelList.count { model ->
            model.numCashbackOffersAttrName == numCashbackOffersAttrName
        }
    }.associate { (offersAttrName, count) -> offersAttrName to count }

    return offersNetPriceAttrNamesCount
}

/**
 * Guards minOf, which throws on an empty list, by returning 0.0 instead.
 */
private fun List<OfferAnalyticsModel>.safeMinOf(selector: (OfferAnalyticsModel) -> Double): Double = when {
    isEmpty() -> 0.0
    else -> minOf(selector)
}

/**
 * The when has no else branch, so any new TransactFlowModel subtype must be given a value here;
 * the three pay flows map to "PWGC" and the receiptful and receiptless flows to "INCREMENTAL".
 */
fun TransactFlowModel.toOfferTypeParam(): String = when (this) {
    is TransactFlowModel.PayTransactModel.PwGCTransactFlowModel,
    is TransactFlowModel.PayTransactModel.AuthHoldPwGCTransactFlowModel,
    is TransactFlowModel.PayTransactModel.AuthHoldPatPTransactFlowModel -> "PWGC"
    is TransactFlowModel.ReceiptfulTransactFlowModel,
    is TransactFlowModel.ReceiptlessTransactFlowModel -> "INCREMENTAL"
}
