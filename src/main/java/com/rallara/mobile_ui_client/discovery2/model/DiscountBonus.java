/*
 * Wraps a single bonus text string, null when the text key is absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class DiscountBonus {
    @SerializedName("text")
    private String text = null;

    public final String getText() {
        return text;
    }
}
