/*
 * Abstract dialog model carried by ClaimStatus and serialized through ClaimStatusDialogSerializer;
 * its DialogType names match two ClaimStatus.Reason values.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ClaimStatusDialogSerializer::class)
abstract class ClaimStatusDialog {

    @Serializable
    enum class DialogType(val value: String) {
        @SerialName("CLAIMED_RECENTLY")
        CLAIMED_RECENTLY("CLAIMED_RECENTLY"),

        @SerialName("BUSINESS_CLOSED")
        BUSINESS_CLOSED("BUSINESS_CLOSED");
    }
}
