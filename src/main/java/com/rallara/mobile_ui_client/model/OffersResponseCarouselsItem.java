/*
 * Models one carousel as a name, a display name, a position and a list of offer strings, each
 * field bound by Gson to the JSON key of the same name.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A carousel of offers.
 */
public class OffersResponseCarouselsItem {
    @SerializedName("name")
    private String name = null;
    @SerializedName("displayName")
    private String displayName = null;
    /**
     * Boxed, so it is null rather than zero when the JSON has no position.
     */
    @SerializedName("position")
    private Integer position = null;
    /**
     * Holds plain strings, not offer objects; each entry is whatever the JSON list carries, in the
     * order it was sent.
     */
    @SerializedName("offers")
    private List<String> offers = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<String> getOffers() {
        return offers;
    }

    public void setOffers(List<String> offers) {
        this.offers = offers;
    }
}
