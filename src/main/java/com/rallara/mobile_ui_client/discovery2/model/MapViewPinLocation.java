/*
 * Pairs a pin's name with its GeoLocation; getGeoLocation returns null when geo_location is
 * absent.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class MapViewPinLocation {
    @SerializedName("geo_location")
    private GeoLocation geoLocation = null;

    @SerializedName("name")
    private String name = null;

    public final GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public final String getName() {
        return name;
    }
}
