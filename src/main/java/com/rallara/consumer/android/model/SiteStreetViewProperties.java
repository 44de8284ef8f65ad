/*
 * Holds a site's identity and its street view camera settings (position, pitch, zoom and heading)
 * plus reviewed and visible flags, apart from the Site they come from. An instance can be filled
 * from a Site or from another instance through the copy constructor, or overwritten in place by
 * copyFrom, and these three paths set the same nine fields. When the Site carries no street view
 * data, only uuid and name are filled, the two flags stay null and the five doubles stay 0.0. A
 * null reviewed flag is what tells such an instance apart from one whose camera values really are
 * zero.
 */
package com.rallara.consumer.android.model;

import com.rallara.consumer.android.model.realm.Site;
import com.rallara.consumer.android.model.realm.StreetViewProperties;

public class SiteStreetViewProperties {

    private String uuid;
    private String name;
    /**
     * Boxed so it can be null, which the Site constructor uses to mark that no street view data
     * was present.
     */
    private Boolean streetViewReviewed;
    private double streetViewLatitude;
    private double streetViewLongitude;
    private double streetViewPitch;
    private double streetViewZoom;
    private double streetViewHeading;
    /**
     * Boxed like streetViewReviewed, and left null when the Site has no street view data.
     */
    private Boolean streetViewVisible;

    public SiteStreetViewProperties() {
    }

    /**
     * Overwrites every field of this instance with the values of the given one, nulls in the two
     * flags included; a null argument throws NullPointerException.
     */
    public void copyFrom(SiteStreetViewProperties streetViewProperties) {
        this.uuid = streetViewProperties.getUuid();
        this.name = streetViewProperties.getName();
        this.streetViewReviewed = streetViewProperties.isStreetViewReviewed();
        this.streetViewLatitude = streetViewProperties.getStreetViewLatitude();
        this.streetViewLongitude = streetViewProperties.getStreetViewLongitude();
        this.streetViewPitch = streetViewProperties.getStreetViewPitch();
        this.streetViewZoom = streetViewProperties.getStreetViewZoom();
        this.streetViewHeading = streetViewProperties.getStreetViewHeading();
        this.streetViewVisible = streetViewProperties.isStreetViewVisible();
    }

    /**
     * Takes a primitive boolean, so this setter can mark the site reviewed or not reviewed but can
     * never put the flag back to null.
     */
    public void setStreetViewReviewed(boolean reviewed){
        this.streetViewReviewed = reviewed;
    }

    public SiteStreetViewProperties(SiteStreetViewProperties siteStreetViewProperties) {
        this.uuid = siteStreetViewProperties.getUuid();
        this.name = siteStreetViewProperties.getName();
        this.streetViewReviewed = siteStreetViewProperties.isStreetViewReviewed();
        this.streetViewLatitude = siteStreetViewProperties.getStreetViewLatitude();
        this.streetViewLongitude = siteStreetViewProperties.getStreetViewLongitude();
        this.streetViewPitch = siteStreetViewProperties.getStreetViewPitch();
        this.streetViewZoom = siteStreetViewProperties.getStreetViewZoom();
        this.streetViewHeading = siteStreetViewProperties.getStreetViewHeading();
        this.streetViewVisible = siteStreetViewProperties.isStreetViewVisible();
    }

    /**
     * Both the additional properties and their street view part must be non-null for any camera
     * value to be read; if either is missing, only uuid and name are set and reviewed is set to
     * null.
     */
    public SiteStreetViewProperties(Site site) {
        this.uuid = site.getUuid();
        this.name = site.getName();
        if (site.getSiteAdditionalProperties() != null &&
                site.getSiteAdditionalProperties().getStreetViewProperties() != null) {
            StreetViewProperties streetViewProperties = site.getSiteAdditionalProperties().getStreetViewProperties();
            this.streetViewReviewed = streetViewProperties.isReviewed();
            this.streetViewLatitude = streetViewProperties.getLatitude();
            this.streetViewLongitude = streetViewProperties.getLongitude();
            this.streetViewPitch = streetViewProperties.getPitch();
            this.streetViewZoom = streetViewProperties.getZoom();
            this.streetViewHeading = streetViewProperties.getHeading();
            this.streetViewVisible = streetViewProperties.isVisible();
        } else {
            this.streetViewReviewed = null;
        }
    }


    public String getName() {
        return name;
    }

    public double getStreetViewHeading() {
        return streetViewHeading;
    }

    public double getStreetViewLatitude() {
        return streetViewLatitude;
    }

    public double getStreetViewLongitude() {
        return streetViewLongitude;
    }

    public double getStreetViewPitch() {
        return streetViewPitch;
    }

    public double getStreetViewZoom() {
        return streetViewZoom;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean isStreetViewReviewed() {
        return streetViewReviewed;
    }

    public Boolean isStreetViewVisible() {
        return streetViewVisible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreetViewHeading(double streetViewHeading) {
        this.streetViewHeading = streetViewHeading;
    }

    public void setStreetViewLatitude(double streetViewLatitude) {
        this.streetViewLatitude = streetViewLatitude;
    }

    public void setStreetViewLongitude(double streetViewLongitude) {
        this.streetViewLongitude = streetViewLongitude;
    }

    public void setStreetViewPitch(double streetViewPitch) {
        this.streetViewPitch = streetViewPitch;
    }

    public void setStreetViewVisible(Boolean streetViewVisible) {
        this.streetViewVisible = streetViewVisible;
    }

    public void setStreetViewZoom(double streetViewZoom) {
        this.streetViewZoom = streetViewZoom;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
