package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A distance marker pin for metric units; distance is a number or "max".
 */
public class BootstrapConstantsDistanceMarkerUrlsSiItem {
    @SerializedName("distance")
    private String distance = null;
    @SerializedName("url")
    private String url = null;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
