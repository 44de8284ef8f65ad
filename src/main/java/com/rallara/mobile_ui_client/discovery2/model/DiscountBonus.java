package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Text of a discount bonus. It is null when absent.
 */
public class DiscountBonus {
    @JsonProperty("text")
    private String text = null;

    public final String getText() {
        return text;
    }
}
