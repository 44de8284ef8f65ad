/*
 * Holds two display settings for OffersResponse's billboard: a boxed shouldDisplay flag and an
 * Integer position. Gson binds both from their JSON keys, and each is null when its key is
 * missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OffersResponseBillboardConfig {
    @SerializedName("shouldDisplay")
    private Boolean shouldDisplay = null;
    /**
     * Unboxing a null position to int throws NullPointerException.
     */
    @SerializedName("position")
    private Integer position = null;

    public OffersResponseBillboardConfig() {

    }

    /**
     * Get shouldDisplay
     *
     * @return shouldDisplay
     **/
    public Boolean getShouldDisplay() {
        return shouldDisplay;
    }

    public void setShouldDisplay(Boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }

    /**
     * Get position
     *
     * @return position
     **/
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

}
