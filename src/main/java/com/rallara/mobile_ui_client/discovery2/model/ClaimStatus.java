/*
 * Reports whether an offer can be claimed, along with an action, a reason, a label and an optional
 * dialog that ClaimStatusDialogDeserializer parses.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.rallara.mobile_ui_client.discovery2.deserializers.ClaimStatusDialogDeserializer;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ClaimStatus {
    /**
     * Boxed Boolean that is null when is_claimable is missing, so test it with Boolean.TRUE.equals
     * rather than by unboxing.
     */
    @SerializedName("is_claimable")
    private Boolean isClaimable = null;

    @SerializedName("action")
    private String action = null;

    @SerializedName("reason")
    private String reason = null;

    @SerializedName("label")
    private String label = null;

    /**
     * Typed as the base dialog; use instanceof to reach subtype fields such as dialog_copy or
     * claimed_recently_time.
     */
    @SerializedName("dialog")
    @JsonAdapter(ClaimStatusDialogDeserializer.class)
    private ClaimStatusDialog dialog = null;

    public final String getAction() {
        return action;
    }

    public final ClaimStatusDialog getDialog() {
        return dialog;
    }

    public final Boolean getIsClaimable() {
        return isClaimable;
    }

    public final String getLabel() {
        return label;
    }

    public final String getReason() {
        return reason;
    }
}
