package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;

/**
 * Coordinates are BigDecimal so exact decimals survive a round trip. The setters do not validate
 * the range.
 */
public class GeoLocation {
    @JsonProperty("latitude")
    private BigDecimal latitude = null;

    @JsonProperty("longitude")
    private BigDecimal longitude = null;

    public final BigDecimal getLatitude() {
        return latitude;
    }

    public final BigDecimal getLongitude() {
        return longitude;
    }

    public final void setLatitude(BigDecimal latitude) {

        this.latitude = latitude;
    }

    public final void setLongitude(BigDecimal longitude) {

        this.longitude = longitude;
    }

}
