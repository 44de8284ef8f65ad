/*
 * Describes whether something can be claimed, as read from JSON: is_claimable is required, while
 * action, reason, label and dialog default to null when they are absent. In the Action and Reason
 * enums, each constant's value repeats its serialized name.
 */
package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimStatus(
    @SerialName("is_claimable")
    val isClaimable: Boolean,
    val action: Action? = null,
    val reason: Reason? = null,
    val label: String? = null,
    val dialog: ClaimStatusDialog? = null,
)
{

    /**
     * Only WARN_DIALOG is defined, so a non-null action is always this constant.
     */
    @Serializable
    enum class Action(val value: String) {
        @SerialName("WARN_DIALOG")
        WARN_DIALOG("WARN_DIALOG"),;
    }

    /**
     * Gives the cause attached to a claim status when a claim is limited or refused.
     */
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
