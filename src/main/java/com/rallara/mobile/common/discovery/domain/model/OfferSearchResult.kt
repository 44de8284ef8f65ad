package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to an offer search: the list cards, the map cards and the map pins. */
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
) {
    /** When the offers of this result stop being valid (ISO-8601). */
    @Serializable
    data class ExpiryInfo(
        @SerialName("expires_at")
        val expiresAt: String? = null,
    )
}
