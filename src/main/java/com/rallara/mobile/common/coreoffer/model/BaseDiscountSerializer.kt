/*
 * Deserializes a BaseDiscount by reading its discount_type field and then handing the element to
 * the matching concrete serializer.
 */
package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks the discount's class from its "discount_type" field (only fuel discounts here). */
object BaseDiscountSerializer : JsonContentPolymorphicSerializer<BaseDiscount>(BaseDiscount::class) {
    /**
     * If the field is missing, or holds any type other than the fuel one, this throws
     * SerializationException naming the type it read, which is null when the field is absent.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseDiscount> =
        when (val type = element.jsonObject["discount_type"]?.jsonPrimitive?.content) {
            BaseDiscount.DiscountType.FUEL.value -> FuelDiscount.serializer()
            else -> throw SerializationException("Unsupported discount_type: $type")
        }
}
