/*
 * Carries the body of a request to add a site: a place id, an offer category, and the address
 * parts address1, locality, region and postCode. Gson writes each field under its annotated key;
 * with default settings, null fields are left out of the JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a site to be added.
 */
public class CreateSiteRequestRequest {
    /**
     * Place identifier string; nothing here requires it or the address fields to be set together.
     */
    @SerializedName("placeId")
    private String placeId = null;
    @SerializedName("offerCategory")
    private String offerCategory = null;
    @SerializedName("address1")
    private String address1 = null;
    @SerializedName("locality")
    private String locality = null;
    @SerializedName("region")
    private String region = null;
    /**
     * Postal code as a String, which keeps leading zeros such as 01234 intact.
     */
    @SerializedName("postCode")
    private String postCode = null;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(String offerCategory) {
        this.offerCategory = offerCategory;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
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
}
