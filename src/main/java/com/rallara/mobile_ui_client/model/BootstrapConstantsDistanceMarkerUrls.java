/*
 * Holds two lists of distance-marker URL items under the JSON keys "si" and "us"; each list has
 * its own item type and is null when its key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getters return the stored lists themselves rather than copies.
 */
public class BootstrapConstantsDistanceMarkerUrls {
    @SerializedName("si")
    private List<BootstrapConstantsDistanceMarkerUrlsSiItem> si = null;
    @SerializedName("us")
    private List<BootstrapConstantsDistanceMarkerUrlsUsItem> us = null;

    
    public List<BootstrapConstantsDistanceMarkerUrlsSiItem> getSi() {
        return si;
    }

    
    public List<BootstrapConstantsDistanceMarkerUrlsUsItem> getUs() {
        return us;
    }

    
    public void setSi(List<BootstrapConstantsDistanceMarkerUrlsSiItem> si) {
        this.si = si;
    }

    
    public void setUs(List<BootstrapConstantsDistanceMarkerUrlsUsItem> us) {
        this.us = us;
    }
}
