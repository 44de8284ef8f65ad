package com.rallara.mobile.common.discovery.presentation.uimodel

import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.discovery.domain.model.BaseDiscount
import com.rallara.mobile.common.discovery.domain.model.OfferCategory
import com.rallara.mobile.common.discovery.domain.model.SearchSummary
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.StringDesc
import java.io.Serializable

/** A point on the discovery map. */
data class LatLng(val latitude: Double, val longitude: Double) : Serializable

/** Where the map camera is asked to move. */
data class CameraTarget(val position: LatLng) : Serializable

/** A map area given by its corners, which the camera fits. */
data class MapBounds(val northEast: LatLng, val southWest: LatLng) : Serializable

/** How many offers the last search found. */
data class ResultCount(val total: Int) : Serializable

/** Why the map camera moved. */
enum class CameraMoveReason {
    USER_GESTURE,
    PROGRAMMATIC,
    NO_MOVEMENT,
}

/** A camera move: why, and the map area then shown. */
data class CameraMoveInfo(val reason: CameraMoveReason, val bounds: MapBounds?) : Serializable

/** One offer's pin on the map, with its label, colours and icon. */
data class MapPin(
    val offerUuid: String,
    val position: LatLng,
    val discountLabel: StringDesc?,
    val distanceMiles: Double?,
    val label: String?,
    val fuelLabel: String?,
    val pinColor: Color,
    val fillColor: Color,
    val strokeColor: Color,
    val icon: ImageResource,
    val textColor: Color,
) : Serializable

/** One discount of a featured offer, with the category it applies to. */
data class DiscountRow(val discount: BaseDiscount, val category: OfferCategory) : Serializable

/** The offer shown first on the discovery screen. */
data class FeaturedOfferUiModel(
    val offerUuid: String,
    val name: String,
    val isPwgc: Boolean,
    val address: String,
    val logoUrl: String?,
    val category: OfferCategory,
    val imageUrl: String?,
    val icon: BrandIconPlaceholder,
    val fuelDiscount: ListViewItem.Offer.FuelPrices?,
    val discountRows: List<DiscountRow>,
    val label: StringResource,
    val extras: Map<String, String>,
    val userLocation: LatLng?,
    val analyticsProperties: AnalyticsProperties,
) : Serializable

/**
 * The category filters of a search summary, in its order, each selected when the filter of the
 * same category in [current] is; no summary gives no filters.
 */
fun buildVerticalFilters(paging: SearchSummary?, current: VerticalFiltersUiModel): VerticalFiltersUiModel {
    val selected = current.filters.filter { it.isSelected }.map { it.offerCategory }.toSet()
    val categories = paging?.filterSummary?.categories.orEmpty()
    return VerticalFiltersUiModel(categories.map { VerticalFilterItem(it.offerCategory, it.label, it.offerCategory in selected) })
}

/** The main discount's row first, then the category discounts' rows. */
fun buildDiscountRows(main: DiscountRow, categoryRows: List<DiscountRow>?): List<DiscountRow> =
    listOf(main) + categoryRows.orEmpty()
