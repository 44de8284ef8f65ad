/*
 * Holds a site's postal address (up to four address lines plus locality, region, post code and
 * country code) and its latitude and longitude. Each field maps to the JSON key in its annotation
 * and starts null. The fields are independent, so an object can carry coordinates without an
 * address, or the reverse.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Address and coordinates of a site.
 */
public class Location {
    @SerializedName("address1")
    private String address1 = null;
    @SerializedName("address2")
    private String address2 = null;
    @SerializedName("address3")
    private String address3 = null;
    /**
     * The four address lines are separate fields, and any line missing from the JSON stays null.
     */
    @SerializedName("address4")
    private String address4 = null;
    @SerializedName("locality")
    private String locality = null;
    @SerializedName("region")
    private String region = null;
    @SerializedName("postCode")
    private String postCode = null;
    /**
     * Plain string with no code list enforced.
     */
    @SerializedName("countryCode")
    private String countryCode = null;
    /**
     * Coordinates are BigDecimal, so a value such as 37.774929 keeps every digit from the JSON;
     * converting with doubleValue may round the last places.
     */
    @SerializedName("latitude")
    private BigDecimal latitude = null;
    @SerializedName("longitude")
    private BigDecimal longitude = null;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns null when the JSON had no latitude, so check for null before calling doubleValue on
     * it.
     */
    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }
}
