/*
 * Gson reads a geofence's name as text and its area as a nested object that holds a centre and a
 * radius. Either one stays null when its key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A named geofence area.
 */
public class BootstrapConstantsMultiVerticalGeofencesItem {
    @SerializedName("name")
    private String name = null;
    @SerializedName("area")
    private BootstrapConstantsMultiVerticalGeofencesItemArea area = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BootstrapConstantsMultiVerticalGeofencesItemArea getArea() {
        return area;
    }

    public void setArea(BootstrapConstantsMultiVerticalGeofencesItemArea area) {
        this.area = area;
    }
}
