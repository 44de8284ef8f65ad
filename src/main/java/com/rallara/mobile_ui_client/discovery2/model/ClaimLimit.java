/*
 * Holds a label and a boxed flag for whether the claim limit is reached; the flag can be null, so
 * unboxing it directly may throw NullPointerException.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ClaimLimit {
    @SerializedName("max_limit_reached")
    private Boolean maxLimitReached = null;

    @SerializedName("label")
    private String label = null;

    public final String getLabel() {
        return label;
    }

    public final Boolean getMaxLimitReached() {
        return maxLimitReached;
    }
}
