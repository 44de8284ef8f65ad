/*
 * Bundles the reporter's UserLocation with a list of GasPrice entries into one request body that
 * Gson serializes.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A gas price report.
 */
public class UpdateSiteGasPriceRequest {
    @SerializedName("userLocation")
    private UserLocation userLocation = null;

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up in this request.
     */
    @SerializedName("gasPrices")
    private List<GasPrice> gasPrices = null;

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public List<GasPrice> getGasPrices() {
        return gasPrices;
    }

    public void setGasPrices(List<GasPrice> gasPrices) {
        this.gasPrices = gasPrices;
    }
}
