/*
 * A Realm model of a site's street view camera, keyed by the site's uuid. It holds reviewed and
 * visible flags plus latitude, longitude, pitch, zoom and heading. Every field is a boxed type,
 * and each getter returns its field unchanged.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Street view camera of a site; null values mean unknown.
 */
public class StreetViewProperties extends RealmObject {
    /**
     * Each site uuid can have only one stored set of properties.
     */
    @PrimaryKey
    private String siteUuid;
    private Boolean reviewed;
    private Boolean visible;
    /**
     * These are boxed Doubles, so an unset coordinate or angle stays null instead of 0.0, which
     * would be a real position or angle.
     */
    private Double latitude;
    private Double longitude;
    private Double pitch;
    private Double zoom;
    private Double heading;

    public String getSiteUuid() {
        return siteUuid;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    /**
     * This returns a Boolean, so using it directly in a Java condition unboxes it and throws a
     * NullPointerException when it is unset.
     */
    public Boolean isReviewed() {
        return reviewed;
    }

    public void setReviewed(Boolean reviewed) {
        this.reviewed = reviewed;
    }

    public Boolean isVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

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

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }
}
