package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializer is a custom class rather than a generated one, since the class is abstract and
 * only its subclasses carry data.
 */
@Serializable(with = ClaimStatusDialogSerializer::class)
abstract class ClaimStatusDialog {
    abstract val dialogType: DialogType

    /** The offer was claimed a short time ago, on [date] when known. */
    @Serializable
    data class Recently(
        @SerialName("dialog_type")
        override val dialogType: DialogType = DialogType.CLAIMED_RECENTLY,
        @SerialName("claimed_recently_time")
        val date: String? = null,
    ) : ClaimStatusDialog()

    /** The business is closed now; [link] leads to its opening hours when known. */
    @Serializable
    data class BusinessClosed(
        @SerialName("dialog_type")
        override val dialogType: DialogType = DialogType.BUSINESS_CLOSED,
        val link: String? = null,
    ) : ClaimStatusDialog()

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
