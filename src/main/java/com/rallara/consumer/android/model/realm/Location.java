/*
 * Holds one stored location record as a Realm model: two coordinates plus address strings,
 * together with a site identifier. Each public getter and setter forwards to a matching realmGet$
 * or realmSet$ method, and only those methods touch the fields. A Realm proxy subclass can
 * override that accessor layer to read and write the database row, so callers get one code path
 * whether the object is managed or not.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Location extends RealmObject {

    /**
     * Its value equals the name of the siteUuid field, so it can be passed where Realm expects a
     * field name, such as in a query; renaming the field without changing this string would break
     * such lookups.
     */
    public static final String KEY_SITE_UUID = "siteUuid";

    /**
     * Primitive doubles start at 0.0 on a new unmanaged object, so an unset position reads as
     * latitude 0, longitude 0 rather than as missing.
     */
    private double longitude;
    private double latitude;
    /**
     * String fields start as null and nothing here checks values, so any of them may be null when
     * read.
     */
    private String region;
    private String siteUuid;
    private String countryCode;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String postCode;
    private String locality;

    /**
     * On a plain instance the check fails and the fields are used as they are; on a proxy the
     * context is in place before any accessor runs.
     */
    public Location() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$address1 rather than the field, so a proxy override returns the
     * stored value instead of the local field.
     */
    public String getAddress1() {
        return realmGet$address1();
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public String getAddress3() {
        return realmGet$address3();
    }

    public String getAddress4() {
        return realmGet$address4();
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public String getLocality() {
        return realmGet$locality();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getPostCode() {
        return realmGet$postCode();
    }

    public String getRegion() {
        return realmGet$region();
    }

    public String getSiteUuid() {
        return realmGet$siteUuid();
    }

    /**
     * Writes through realmSet$address1 for the same reason; on a managed object Realm requires an
     * open write transaction for this to succeed.
     */
    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public void setAddress3(String address3) {
        realmSet$address3(address3);
    }

    public void setAddress4(String address4) {
        realmSet$address4(address4);
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLocality(String locality) {
        realmSet$locality(locality);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setPostCode(String postCode) {
        realmSet$postCode(postCode);
    }

    public void setRegion(String region) {
        realmSet$region(region);
    }

    public void setSiteUuid(String siteUuid) {
        realmSet$siteUuid(siteUuid);
    }

    /**
     * Base accessor for unmanaged instances: after setAddress1("x") on a new Location it returns
     * "x".
     */
    public String realmGet$address1() {
        return address1;
    }

    public String realmGet$address2() {
        return address2;
    }

    public String realmGet$address3() {
        return address3;
    }

    public String realmGet$address4() {
        return address4;
    }

    public String realmGet$countryCode() {
        return countryCode;
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public String realmGet$locality() {
        return locality;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$postCode() {
        return postCode;
    }

    public String realmGet$region() {
        return region;
    }

    public String realmGet$siteUuid() {
        return siteUuid;
    }

    /**
     * Base mutator: stores the value with no validation, so null or empty strings are kept as
     * given.
     */
    public void realmSet$address1(String value) {
        this.address1 = value;
    }

    public void realmSet$address2(String value) {
        this.address2 = value;
    }

    public void realmSet$address3(String value) {
        this.address3 = value;
    }

    public void realmSet$address4(String value) {
        this.address4 = value;
    }

    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    public void realmSet$locality(String value) {
        this.locality = value;
    }

    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    public void realmSet$postCode(String value) {
        this.postCode = value;
    }

    public void realmSet$region(String value) {
        this.region = value;
    }

    public void realmSet$siteUuid(String value) {
        this.siteUuid = value;
    }

}
