/*
 * Describes a box by its north-east and south-west GeoLocation corners; unlike most models here it
 * has setters, so a caller can build one.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class DeviceBoundingBox {
    @SerializedName("north_east_location")
    private GeoLocation northEastLocation = null;

    @SerializedName("south_west_location")
    private GeoLocation southWestLocation = null;

    public final GeoLocation getNorthEastLocation() {
        return northEastLocation;
    }

    public final GeoLocation getSouthWestLocation() {
        return southWestLocation;
    }

    /**
     * Stores the value as given, null included, with no check against the other corner.
     */
    public final void setNorthEastLocation(GeoLocation northEastLocation) {

        this.northEastLocation = northEastLocation;
    }

    public final void setSouthWestLocation(GeoLocation southWestLocation) {

        this.southWestLocation = southWestLocation;
    }

}
