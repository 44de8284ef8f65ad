package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A map card that shows one offer at one place. */
@Serializable
data class OfferMapCard(
    @SerialName("offer_uuid")
    val offerUuid: String,
    val category: OfferCategory,
    val location: MapCardLocation,
    val discount: BaseDiscount,
    @SerialName("transact_flow")
    val transactFlow: TransactFlow? = null,
    @SerialName("offers_remaining")
    val remainingCount: Int? = null,
    @SerialName("category_offers")
    val categoryOffers: List<CategoryOffer>? = null,
) : MapviewCard() {
    /** Another category's discounts offered at the same place. */
    @Serializable
    data class CategoryOffer(
        val category: OfferCategory,
        val discounts: List<BaseDiscount> = emptyList(),
    )
}

/** The place of a card: its name, address, picture and how far it is from the user. */
@Serializable
data class MapCardLocation(
    val name: String,
    val address: String,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val tags: List<String>? = null,
    @SerialName("distance_meters")
    val distanceMeters: Double? = null,
    @SerialName("geo_location")
    val point: GeoLocation? = null,
)

/** Picks the card's class from its "card_type" field. */
object MapviewCardSerializer : JsonContentPolymorphicSerializer<MapviewCard>(MapviewCard::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MapviewCard> =
        when (val type = element.jsonObject["card_type"]?.jsonPrimitive?.content) {
            MapviewCard.MapviewCardType.SINGLE_OFFER.value -> OfferMapCard.serializer()
            else -> throw SerializationException("Unknown card_type: $type")
        }
}
