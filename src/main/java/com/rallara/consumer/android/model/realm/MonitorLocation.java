/*
 * Stores one monitored point as a Realm model: coordinates, a radius, display and notification
 * text, a type string, a linked identifier and two long values. Public accessors forward to
 * realmGet$/realmSet$ methods, which alone read or write the fields, so a Realm proxy can replace
 * that layer for managed objects. The three key constants let callers name fields as strings.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class MonitorLocation extends RealmObject {

    /**
     * Each KEY_ string equals the name of the field it refers to (monitorType, linkedUuid,
     * lastTimeUpdated); they must stay in step with those fields if either is renamed.
     */
    public static final String KEY_MONITOR_TYPE = "monitorType";
    public static final String KEY_LINKED_UUID = "linkedUuid";
    public static final String KEY_LAST_TIME_UPDATED = "lastTimeUpdated";

    /**
     * lastTimeUpdated and triggerTimeDelay are longs that default to 0 on a new object; the code
     * applies no unit or range check to them.
     */
    private long lastTimeUpdated;
    private double latitude;
    private String linkedUuid;
    private double longitude;
    private String monitorType;
    private String name;
    private String notificationText;
    /**
     * The radius is stored as given; zero or negative values are not rejected here.
     */
    private double radiusInMeters;
    private long triggerTimeDelay;

    /**
     * Same context injection as the other models, done before any field access on a proxy
     * instance.
     */
    public MonitorLocation() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 until setLastTimeUpdated is called, since it reads the long field through
     * realmGet$lastTimeUpdated.
     */
    public long getLastTimeUpdated() {
        return realmGet$lastTimeUpdated();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public String getLinkedUuid() {
        return realmGet$linkedUuid();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getMonitorType() {
        return realmGet$monitorType();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNotificationText() {
        return realmGet$notificationText();
    }

    public double getRadiusInMeters() {
        return realmGet$radiusInMeters();
    }

    public long getTriggerTimeDelay() {
        return realmGet$triggerTimeDelay();
    }

    /**
     * Setters forward through realmSet$ so a managed proxy persists the value; on a managed object
     * outside a write transaction, Realm throws instead.
     */
    public void setLastTimeUpdated(long lastTimeUpdated) {
        realmSet$lastTimeUpdated(lastTimeUpdated);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLinkedUuid(String linkedUuid) {
        realmSet$linkedUuid(linkedUuid);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setMonitorType(String monitorType) {
        realmSet$monitorType(monitorType);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNotificationText(String notificationText) {
        realmSet$notificationText(notificationText);
    }

    public void setRadiusInMeters(double radiusInMeters) {
        realmSet$radiusInMeters(radiusInMeters);
    }

    public void setTriggerTimeDelay(long triggerTimeDelay) {
        realmSet$triggerTimeDelay(triggerTimeDelay);
    }

    public long realmGet$lastTimeUpdated() {
        return lastTimeUpdated;
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public String realmGet$linkedUuid() {
        return linkedUuid;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$monitorType() {
        return monitorType;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$notificationText() {
        return notificationText;
    }

    public double realmGet$radiusInMeters() {
        return radiusInMeters;
    }

    /**
     * Plain field read used for unmanaged objects; a proxy instance answers from its database row
     * instead.
     */
    public long realmGet$triggerTimeDelay() {
        return triggerTimeDelay;
    }

    public void realmSet$lastTimeUpdated(long value) {
        this.lastTimeUpdated = value;
    }

    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    public void realmSet$linkedUuid(String value) {
        this.linkedUuid = value;
    }

    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    public void realmSet$monitorType(String value) {
        this.monitorType = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$notificationText(String value) {
        this.notificationText = value;
    }

    public void realmSet$radiusInMeters(double value) {
        this.radiusInMeters = value;
    }

    /**
     * Last base mutator, assigning directly: realmSet$triggerTimeDelay(5000) makes
     * getTriggerTimeDelay() return 5000 on an unmanaged object.
     */
    public void realmSet$triggerTimeDelay(long value) {
        this.triggerTimeDelay = value;
    }

}
