package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Pin location. geoLocation is null when it is absent.
 */
public class MapViewPinLocation {
    @JsonProperty("geo_location")
    private GeoLocation geoLocation = null;

    @JsonProperty("name")
    private String name = null;

    public final GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public final String getName() {
        return name;
    }
}
