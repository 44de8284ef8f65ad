/*
 * Stores the camera settings of a site's street view: five Double values for position and angle
 * plus two Boolean flags, all bound by Gson to JSON keys of the same name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Street view camera of a site.
 */
public class SiteSiteAdditionalPropertiesStreetView {
    /**
     * Boxed Doubles: each may be null on its own, so a caller that needs a full camera must check
     * all five before unboxing.
     */
    @SerializedName("latitude")
    private Double latitude = null;
    @SerializedName("longitude")
    private Double longitude = null;
    /**
     * No range is checked on heading, pitch or zoom; values pass through as sent.
     */
    @SerializedName("heading")
    private Double heading = null;
    @SerializedName("pitch")
    private Double pitch = null;
    @SerializedName("zoom")
    private Double zoom = null;
    /**
     * reviewed and visible are Boolean, not boolean, so a missing key gives null rather than
     * false.
     */
    @SerializedName("reviewed")
    private Boolean reviewed = null;
    @SerializedName("visible")
    private Boolean visible = null;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public Double getPitch() {
        return pitch;
    }

    public void setPitch(Double pitch) {
        this.pitch = pitch;
    }

    public Double getZoom() {
        return zoom;
    }

    public void setZoom(Double zoom) {
        this.zoom = zoom;
    }

    public Boolean getReviewed() {
        return reviewed;
    }

    public void setReviewed(Boolean reviewed) {
        this.reviewed = reviewed;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
