/*
 * Decodes a BaseDiscount from JSON by reading the object's discount_type string first, then
 * handing the whole object to the matching concrete serializer.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks the discount's class from its "discount_type" field. */
object BaseDiscountSerializer : JsonContentPolymorphicSerializer<BaseDiscount>(BaseDiscount::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseDiscount> =
        when (val type = element.jsonObject["discount_type"]?.jsonPrimitive?.content) {
            BaseDiscount.DiscountType.FUEL.value -> FuelDiscount.serializer()
            BaseDiscount.DiscountType.PERCENT.value -> PercentDiscount.serializer()
            BaseDiscount.DiscountType.GIFTCARD_PERCENT.value -> GiftCardPercentDiscount.serializer()
            else -> throw SerializationException("Unknown discount_type: $type")
        }
}
