/*
 * Defines the one list card shape, a single offer, and the serializer that picks it by the
 * card_type string. Only SINGLE_OFFER's value is accepted. Any other card_type throws a
 * SerializationException.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A list card that shows one offer. */
@Serializable
data class SingleOfferHubviewCard(
    @SerialName("card_type")
    override val cardType: HubviewCard.HubviewCardType = HubviewCard.HubviewCardType.SINGLE_OFFER,
    @SerialName("offer_uuid")
    val offerUuid: String,
    val category: OfferCategory,
    val location: MapCardLocation,
    val discount: BaseDiscount,
) : HubviewCard()

/** Picks the card's class from its "card_type" field. */
object HubviewCardSerializer : JsonContentPolymorphicSerializer<HubviewCard>(HubviewCard::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<HubviewCard> =
        when (val type = element.jsonObject["card_type"]?.jsonPrimitive?.content) {
            HubviewCard.HubviewCardType.SINGLE_OFFER.value -> SingleOfferHubviewCard.serializer()
            else -> throw SerializationException("Unknown card_type: $type")
        }
}
