package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Boxed Boolean, so three states are possible: true, false, or null when the key is absent.
 */
public class ClaimLimit {
    @JsonProperty("max_limit_reached")
    private Boolean maxLimitReached = null;

    @JsonProperty("label")
    private String label = null;

    public final String getLabel() {
        return label;
    }

    public final Boolean getMaxLimitReached() {
        return maxLimitReached;
    }
}
