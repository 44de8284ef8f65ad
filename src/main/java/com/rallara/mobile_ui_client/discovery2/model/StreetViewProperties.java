/*
 * Holds street view camera settings read by Gson. Zoom, position, heading and pitch are BigDecimal
 * values, and reviewed is a flag. Any field stays null when its key is missing.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class StreetViewProperties {
    @SerializedName("zoom")
    private BigDecimal zoom = null;

    /**
     * Latitude and longitude keep the exact decimal text sent, so no precision is lost through a
     * double; a caller that needs a double calls doubleValue(), which may round.
     */
    @SerializedName("latitude")
    private BigDecimal latitude = null;

    @SerializedName("longitude")
    private BigDecimal longitude = null;

    @SerializedName("heading")
    private BigDecimal heading = null;

    @SerializedName("pitch")
    private BigDecimal pitch = null;

    @SerializedName("reviewed")
    private Boolean reviewed = null;

    /**
     * Get heading
     *
     * @return heading
     */
    public final BigDecimal getHeading() {
        return heading;
    }

    /**
     * Get latitude
     *
     * @return latitude
     */
    public final BigDecimal getLatitude() {
        return latitude;
    }

    /**
     * Get longitude
     *
     * @return longitude
     */
    public final BigDecimal getLongitude() {
        return longitude;
    }

    /**
     * Get pitch
     *
     * @return pitch
     */
    public final BigDecimal getPitch() {
        return pitch;
    }

    /**
     * Get reviewed
     *
     * @return reviewed
     */
    public final Boolean getReviewed() {
        // A boxed Boolean that is null when reviewed was absent, so unboxing it throws
        // NullPointerException.
        return reviewed;
    }

    /**
     * Get zoom
     *
     * @return zoom
     */
    public final BigDecimal getZoom() {
        return zoom;
    }

}
