/*
 * Holds a latitude and a longitude as BigDecimal, which keeps the JSON digits exactly, so 37.7749
 * stays 37.7749 with no double rounding; the setters store values without range checks.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GeoLocation {
    @SerializedName("latitude")
    private BigDecimal latitude = null;

    @SerializedName("longitude")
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
