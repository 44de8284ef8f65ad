/*
 * Deserializes a ClaimStatusDialog by reading its dialog_type field and handing the element to the
 * serializer of the matching nested subtype.
 */
package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks the dialog's class from its "dialog_type" field. */
class ClaimStatusDialogSerializer : JsonContentPolymorphicSerializer<ClaimStatusDialog>(ClaimStatusDialog::class) {
    /**
     * Only the two known types are accepted. A missing dialog_type, or any other value, throws
     * SerializationException, and that exception propagates out of whatever decode contains the
     * dialog.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ClaimStatusDialog> =
        when (val type = element.jsonObject["dialog_type"]?.jsonPrimitive?.content) {
            // Matches on the enum's value string, which is compared against the field's text
            // content.
            ClaimStatusDialog.DialogType.CLAIMED_RECENTLY.value -> ClaimStatusDialog.Recently.serializer()
            ClaimStatusDialog.DialogType.BUSINESS_CLOSED.value -> ClaimStatusDialog.BusinessClosed.serializer()
            else -> throw SerializationException("Unknown dialog_type: $type")
        }
}
