/*
 * Gson reads the bonus type as plain text and reads its amount from the value key as a nested
 * BonusAmount object. Either one stays null when it is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One bonus of an offer: its type and amount.
 */
public class BonusDetail {
    @SerializedName("type")
    private String type = null;
    @SerializedName("value")
    private BonusAmount value = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BonusAmount getValue() {
        return value;
    }

    public void setValue(BonusAmount value) {
        this.value = value;
    }
}
