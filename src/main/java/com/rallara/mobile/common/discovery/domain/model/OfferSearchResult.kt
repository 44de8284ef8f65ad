package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to an offer search: the list cards, the map cards and the map pins, the offers shown
 * first, and a summary of how many offers there are and in which categories.
 */
@Serializable
data class OfferSearchResult(
    @SerialName("hubview_cards")
    val hubviewCards: List<HubviewCard> = emptyList(),
    @SerialName("mapview_cards")
    val mapviewCards: List<MapviewCard> = emptyList(),
    @SerialName("mapview_pins")
    val mapViewPins: List<MapViewPin> = emptyList(),
    @SerialName("adjusted_bounding_box")
    val mapRegion: MapRegion = MapRegion(),
    @SerialName("expiry_info")
    val expiryInfo: ExpiryInfo? = null,
    @SerialName("search_summary")
    val paging: SearchSummary? = null,
    @SerialName("featured_offers")
    val featuredOffers: List<FeaturedOffer>? = null,
) {
    /** When the offers of this result stop being valid (ISO-8601). */
    @Serializable
    data class ExpiryInfo(
        @SerialName("expires_at")
        val expiresAt: String? = null,
    )
}

/** How many offers a search found, and the categories it can be narrowed to. */
@Serializable
data class SearchSummary(
    @SerialName("summary_statistics")
    val pageCount: Statistics? = null,
    @SerialName("filter_summary")
    val filterSummary: FilterSummary? = null,
) {
    @Serializable
    data class Statistics(
        @SerialName("visible_offers")
        val total: Count,
    )

    @Serializable
    data class Count(
        @SerialName("total_offer_count")
        val value: Int,
    )

    @Serializable
    data class FilterSummary(
        @SerialName("offer_categories_available")
        val categories: List<CategoryFilter> = emptyList(),
    )

    /** A category a search can be narrowed to, with the label its filter shows. */
    @Serializable
    data class CategoryFilter(
        @SerialName("offer_category")
        val offerCategory: String,
        val label: String,
    )
}

/** An offer the search puts first, with the store it is at and its discounts by category. */
@Serializable
data class FeaturedOffer(
    @SerialName("offer_uuid")
    val offerUuid: String,
    val category: OfferCategory,
    @SerialName("store_info")
    val storeInfo: StoreInfo,
    @SerialName("transact_flow")
    val transactFlow: TransactFlow,
    val discounts: List<BaseDiscount>,
    @SerialName("category_discounts")
    val categoryDiscounts: List<CategoryDiscounts>? = null,
) {
    @Serializable
    data class StoreInfo(
        val name: String,
        val address: String,
        @SerialName("logo_url")
        val logoUrl: String? = null,
        @SerialName("image_url")
        val imageUrl: String? = null,
    )

    @Serializable
    data class CategoryDiscounts(
        val category: OfferCategory,
        val discounts: List<BaseDiscount> = emptyList(),
    )
}
