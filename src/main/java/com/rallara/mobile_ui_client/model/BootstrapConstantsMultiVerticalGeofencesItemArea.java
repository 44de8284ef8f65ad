/*
 * Gson reads the circle's centre from lat and lon and its size from radiusInMeters, all as
 * BigDecimal, so each value keeps the exact digits that were sent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Circle of a geofence area.
 */
public class BootstrapConstantsMultiVerticalGeofencesItemArea {
    @SerializedName("lat")
    private BigDecimal lat = null;
    @SerializedName("lon")
    private BigDecimal lon = null;
    /**
     * The radius is in meters, as its key says; for example, 150 puts the circle's edge 150 meters
     * from the point at lat and lon.
     */
    @SerializedName("radiusInMeters")
    private BigDecimal radiusInMeters = null;

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public BigDecimal getRadiusInMeters() {
        return radiusInMeters;
    }

    public void setRadiusInMeters(BigDecimal radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
    }
}
