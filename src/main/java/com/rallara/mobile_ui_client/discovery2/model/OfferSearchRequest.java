/*
 * Request body for an offer search, filled through setters before Gson writes it out: user
 * location, device bounding box, two flags and category filter criteria. Every field starts null,
 * and under Gson's default settings null fields are left out of the written JSON rather than sent
 * as null.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class OfferSearchRequest
{

    @SerializedName("user_location")
    private GeoLocation userLocation = null;


    @SerializedName("device_bounding_box")
    private DeviceBoundingBox deviceBoundingBox = null;


    @SerializedName("is_initial_app_load")
    private Boolean isInitialAppLoad = null;


    /**
     * Boolean wrapper: setting false writes false, while leaving it null omits the key under
     * default Gson settings.
     */
    @SerializedName("can_adjust_bounding_box")
    private Boolean canAdjustBoundingBox = null;


    /**
     * Wraps the chosen category strings in SearchFilterCriteria; leave it null to send no filter
     * key.
     */
    @SerializedName("filter_criteria")
    private SearchFilterCriteria filterCriteria = null;


    public final void setCanAdjustBoundingBox(Boolean canAdjustBoundingBox)
    {
        this.canAdjustBoundingBox = canAdjustBoundingBox;
    }

    public final void setDeviceBoundingBox(DeviceBoundingBox deviceBoundingBox)
    {
        this.deviceBoundingBox = deviceBoundingBox;
    }

    public final void setFilterCriteria(SearchFilterCriteria filterCriteria)
    {
        this.filterCriteria = filterCriteria;
    }

    public final void setIsInitialAppLoad(Boolean isInitialAppLoad)
    {
        this.isInitialAppLoad = isInitialAppLoad;
    }

    public final void setUserLocation(GeoLocation userLocation)
    {
        this.userLocation = userLocation;
    }

    public Boolean getCanAdjustBoundingBox() {
        return canAdjustBoundingBox;
    }

    public DeviceBoundingBox getDeviceBoundingBox() {
        return deviceBoundingBox;
    }

    public SearchFilterCriteria getFilterCriteria() {
        return filterCriteria;
    }

    public Boolean getIsInitialAppLoad() {
        return isInitialAppLoad;
    }

    public GeoLocation getUserLocation() {
        return userLocation;
    }
}
