/*
 * Holds two partial card-number strings, the first six and last four characters, under JSON keys
 * of the same names; the class stores them as given and checks neither length nor content.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class AnonymousFleetCard {
    @SerializedName("lastFour")
    private String lastFour = null;
    @SerializedName("firstSix")
    private String firstSix = null;

    
    public String getFirstSix() {
        return firstSix;
    }

    
    public String getLastFour() {
        return lastFour;
    }

    
    public void setFirstSix(String firstSix) {
        this.firstSix = firstSix;
    }

    
    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }
}
