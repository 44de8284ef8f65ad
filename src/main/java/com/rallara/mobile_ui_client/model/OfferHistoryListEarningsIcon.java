/*
 * Carries the JSON keys type, name and url of an earnings icon as three separate strings; Gson
 * binds each key to its field and leaves any missing one null.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Icon of an offer's earnings in the history list.
 */
public class OfferHistoryListEarningsIcon {
    /**
     * Nothing here checks that type agrees with name or url.
     */
    @SerializedName("type")
    private String type = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("url")
    private String url = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
