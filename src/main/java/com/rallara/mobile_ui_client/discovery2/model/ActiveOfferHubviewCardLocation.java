/*
 * Holds the name, address and brand_image strings of an active offer card's location as read by
 * Gson; each getter returns null when its key was missing from the JSON.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class ActiveOfferHubviewCardLocation {
    @SerializedName("name")
    private String name = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("brand_image")
    private String brandImage = null;

    public final String getAddress() {
        return address;
    }

    public final String getBrandImage() {
        return brandImage;
    }

    public final String getName() {
        return name;
    }
}
