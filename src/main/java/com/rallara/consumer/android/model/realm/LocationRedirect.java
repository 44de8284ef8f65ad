/*
 * A Realm model of a redirect area: a circle given by latitude, longitude and radiusInMeters, a
 * linked uuid, a name, notification text, an offer category and postal address parts. It declares
 * no primary key, so stored objects are picked out by querying their fields. All accessors pass
 * values through with no checks.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

/**
 * An area that redirects the user to a linked site, with its address and circle.
 */
public class LocationRedirect extends RealmObject {
    /**
     * This is not a key here; nothing in the class makes it unique.
     */
    private String linkedUuid;
    private String name;
    private String notificationText;
    private String offerCategory;
    /**
     * The address, locality, region and postal code are separate nullable strings, each set on its
     * own.
     */
    private String address;
    private String locality;
    private String region;
    private String postalCode;
    /**
     * The coordinates and radius are primitive doubles, so a field that was never set reads 0.0
     * rather than null. A position of 0.0 looks like a real point.
     */
    private double latitude;
    private double longitude;
    /**
     * The radius in meters around latitude and longitude that defines the area; it is 0.0 unless
     * set.
     */
    private double radiusInMeters;
    /**
     * This is a primitive long, so it reads 0 when never set.
     */
    private long lastTimeUpdated;

    public String getLinkedUuid() {
        return linkedUuid;
    }

    public void setLinkedUuid(String linkedUuid) {
        this.linkedUuid = linkedUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadiusInMeters() {
        return radiusInMeters;
    }

    public void setRadiusInMeters(double radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
    }

    public long getLastTimeUpdated() {
        return lastTimeUpdated;
    }

    public void setLastTimeUpdated(long lastTimeUpdated) {
        this.lastTimeUpdated = lastTimeUpdated;
    }
}
