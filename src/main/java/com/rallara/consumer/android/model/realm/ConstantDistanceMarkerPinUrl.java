/*
 * Stores in Realm a pin image URL for a distance value under a given system, with getters and
 * setters only.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class ConstantDistanceMarkerPinUrl extends RealmObject {

    /**
     * Each key equals the name of the field it refers to, distance and system, so the two can name
     * those fields in Realm queries.
     */
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_SYSTEM = "system";

    private double distance;
    private String system;
    private String url;

    public ConstantDistanceMarkerPinUrl() {
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
