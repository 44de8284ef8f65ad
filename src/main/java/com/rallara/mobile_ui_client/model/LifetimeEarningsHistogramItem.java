/*
 * Holds one histogram bar as a numeric key and a string value, both nullable and mapped from JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of the lifetime earnings histogram.
 */
public class LifetimeEarningsHistogramItem {
    /**
     * The key is a Double, so the JSON values 3 and 3.0 both read as 3.0.
     */
    @SerializedName("key")
    private Double key = null;
    @SerializedName("value")
    private String value = null;

    public Double getKey() {
        return key;
    }

    public void setKey(Double key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
