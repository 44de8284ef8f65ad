/*
 * Models a claim-status payload decoded with kotlinx.serialization: a required claimability flag
 * plus optional action, reason, label and dialog, each null when the key is absent. The dialog
 * uses the custom serializer declared on ClaimStatusDialog.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimStatus(
    @SerialName("is_claimable")
    val isClaimable: Boolean,
    val action: Action? = null,
    val reason: Reason? = null,
    val label: String? = null,
    val dialog: ClaimStatusDialog? = null
) {

    @Serializable
    enum class Action(val value: String) {
        @SerialName("WARN_DIALOG")
        WARN_DIALOG("WARN_DIALOG");
    }

    @Serializable
    enum class Reason(val value: String) {

        @SerialName("CLAIMED_ALREADY")
        CLAIMED_ALREADY("CLAIMED_ALREADY"),

        @SerialName("CLAIMED_RECENTLY")
        CLAIMED_RECENTLY("CLAIMED_RECENTLY"),

        @SerialName("CLAIM_LIMIT_REACHED")
        CLAIM_LIMIT_REACHED("CLAIM_LIMIT_REACHED"),

        @SerialName("BUSINESS_CLOSED")
        BUSINESS_CLOSED("BUSINESS_CLOSED"),

        @SerialName("FREEMIUM_LIMIT_REACHED")
        FREEMIUM_LIMIT_REACHED("FREEMIUM_LIMIT_REACHED"),

        @SerialName("EXTERNAL_PROCESSOR_OFFLINE")
        EXTERNAL_PROCESSOR_OFFLINE("EXTERNAL_PROCESSOR_OFFLINE");

    }
}
