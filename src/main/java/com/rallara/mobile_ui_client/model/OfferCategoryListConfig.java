/*
 * Holds the JSON "position" value for the offer category list; Gson fills it, and it stays null
 * when the key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Position of the offer category list.
 */
public class OfferCategoryListConfig {
    @SerializedName("position")
    private Integer position = null;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
