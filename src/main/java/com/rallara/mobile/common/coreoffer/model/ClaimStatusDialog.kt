package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializer is a custom class rather than a generated one, since the class is abstract and
 * only its subclasses carry data.
 */
@Serializable(with = ClaimStatusDialogSerializer::class)
abstract class ClaimStatusDialog {
    abstract val dialogType: DialogType

    companion object {
        fun serializer(): KSerializer<ClaimStatusDialog> {
            return ClaimStatusDialogSerializer(ClaimStatusDialog::class)
        }
    }

    /**
     * The type of claim status dialog.
     *
     * @param value  The value of the claim status dialog type.
     */
    @Serializable
    enum class DialogType(val value: String) {
        /**
         * The SerialName must match the wire string exactly; renaming the constant alone keeps the
         * JSON value unchanged.
         */
        @SerialName("CLAIMED_RECENTLY")
        CLAIMED_RECENTLY("CLAIMED_RECENTLY"),

        @SerialName("BUSINESS_CLOSED")
        BUSINESS_CLOSED("BUSINESS_CLOSED"),
    }
}
