/*
 * Holds a mailing address as five nullable strings (name, street, city, state and zipCode), each
 * mapped to the JSON key of the same name with no format checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The address a cash out check is mailed to.
 */
public class CashOutRequestMailingAddress {
    /**
     * A single recipient name line; it is not split into first and last name as in the destination
     * configuration.
     */
    @SerializedName("name")
    private String name = null;
    @SerializedName("street")
    private String street = null;
    @SerializedName("city")
    private String city = null;
    @SerializedName("state")
    private String state = null;
    /**
     * Kept as a String, so a code such as 02134 keeps its leading zero, which an Integer would
     * drop to 2134.
     */
    @SerializedName("zipCode")
    private String zipCode = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
