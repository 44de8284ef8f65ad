/*
 * Stores a named point with a radius value as a Realm model. Its public accessors forward to
 * realmGet$/realmSet$ methods that read or write the fields, letting a Realm proxy substitute
 * database-backed versions.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class MultiVerticalFeatureArea extends RealmObject {

    /**
     * All three doubles default to 0.0 and name to null on a new unmanaged object, and nothing
     * checks ranges when they are set.
     */
    private double latitude;
    private double longitude;
    private String name;
    private double radiusInMeters;

    /**
     * A plain new object skips the injection call entirely.
     */
    public MultiVerticalFeatureArea() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    public double getRadiusInMeters() {
        return realmGet$radiusInMeters();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Forwards through realmSet$radiusInMeters so the write reaches the database row on a managed
     * object.
     */
    public void setRadiusInMeters(double radiusInMeters) {
        realmSet$radiusInMeters(radiusInMeters);
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$name() {
        return name;
    }

    public double realmGet$radiusInMeters() {
        return radiusInMeters;
    }

    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    /**
     * Plain assignment used by unmanaged objects; the value is kept as given, including negative
     * numbers or NaN.
     */
    public void realmSet$radiusInMeters(double value) {
        this.radiusInMeters = value;
    }

}
