/*
 * Decodes a TransactFlow by reading its "type" string and mapping it to one of three classes: gift
 * card, pump or receipt flows. Unlike the other serializers in this package, it compares against
 * enum names rather than a value property.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks the transact flow's class from its "type" field. */
object TransactFlowSerializer : JsonContentPolymorphicSerializer<TransactFlow>(TransactFlow::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TransactFlow> =
        when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            // Two types share GiftCardTransactFlow and two share ReceiptTransactFlow. Those
            // classes keep the decoded type, so the variant remains known after decoding.
            TransactFlow.Type.PWGC.name, TransactFlow.Type.AUTH_HOLD_PWGC.name -> GiftCardTransactFlow.serializer()
            TransactFlow.Type.AUTH_HOLD_PATP.name -> PumpTransactFlow.serializer()
            TransactFlow.Type.RECEIPT.name, TransactFlow.Type.RECEIPTLESS.name -> ReceiptTransactFlow.serializer()
            else -> throw SerializationException("Unknown transact flow type: $type")
        }
}
