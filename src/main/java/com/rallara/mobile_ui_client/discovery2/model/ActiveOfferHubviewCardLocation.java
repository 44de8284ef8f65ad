package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Display data for an offer's location. Any field is null when the server omits it.
 */
public class ActiveOfferHubviewCardLocation {
    @JsonProperty("name")
    private String name = null;

    @JsonProperty("address")
    private String address = null;

    @JsonProperty("brand_image")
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
