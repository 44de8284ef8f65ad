/*
 * Defines the two claim status dialog shapes and the serializer that chooses between them by the
 * dialog_type string in the JSON. The serializer reads only that field, then hands the whole
 * object to the chosen class's generated serializer. That serializer decodes dialog_type again
 * into dialogType, alongside the dialog's own text field. Any other value, or none, fails decoding
 * with a SerializationException.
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

/** The offer was claimed a short time ago; the dialog says when. */
@Serializable
data class ClaimedRecentlyDialog(
    @SerialName("dialog_type")
    val dialogType: ClaimStatusDialog.DialogType = ClaimStatusDialog.DialogType.CLAIMED_RECENTLY,
    @SerialName("claimed_recently_time")
    val claimedRecentlyTime: String? = null,
) : ClaimStatusDialog()

/** The business is closed now; the dialog carries the server's wording. */
@Serializable
data class BusinessClosedDialog(
    @SerialName("dialog_type")
    val dialogType: ClaimStatusDialog.DialogType = ClaimStatusDialog.DialogType.BUSINESS_CLOSED,
    @SerialName("dialog_copy")
    val dialogCopy: String? = null,
) : ClaimStatusDialog()

/** Picks the dialog's class from its "dialog_type" field. */
object ClaimStatusDialogSerializer : JsonContentPolymorphicSerializer<ClaimStatusDialog>(ClaimStatusDialog::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ClaimStatusDialog> =
        when (val type = element.jsonObject["dialog_type"]?.jsonPrimitive?.content) {
            ClaimStatusDialog.DialogType.CLAIMED_RECENTLY.value -> ClaimedRecentlyDialog.serializer()
            ClaimStatusDialog.DialogType.BUSINESS_CLOSED.value -> BusinessClosedDialog.serializer()
            else -> throw SerializationException("Unknown dialog_type: $type")
        }
}
