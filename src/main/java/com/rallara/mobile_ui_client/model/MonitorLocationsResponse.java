/*
 * Carries three lists from one reply: sites, locations to monitor and location redirects, each
 * decoded by Gson into its element type. The lists are independent. Null means the key was absent,
 * and an empty JSON array gives an empty list.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Sites and locations to monitor near the user.
 */
public class MonitorLocationsResponse {
    @SerializedName("sites")
    private List<Site> sites = null;
    @SerializedName("monitorLocations")
    private List<MonitorLocationsResponseMonitorLocationsItem> monitorLocations = null;
    @SerializedName("locationRedirect")
    private List<MonitorLocationsResponseLocationRedirectItem> locationRedirect = null;

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<MonitorLocationsResponseMonitorLocationsItem> getMonitorLocations() {
        return monitorLocations;
    }

    public void setMonitorLocations(List<MonitorLocationsResponseMonitorLocationsItem> monitorLocations) {
        this.monitorLocations = monitorLocations;
    }

    public List<MonitorLocationsResponseLocationRedirectItem> getLocationRedirect() {
        return locationRedirect;
    }

    public void setLocationRedirect(List<MonitorLocationsResponseLocationRedirectItem> locationRedirect) {
        this.locationRedirect = locationRedirect;
    }
}
