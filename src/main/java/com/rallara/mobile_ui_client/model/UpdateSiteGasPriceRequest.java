package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A gas price report.
 */
public class UpdateSiteGasPriceRequest {
    @SerializedName("userLocation")
    private UserLocation userLocation = null;

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }
}
