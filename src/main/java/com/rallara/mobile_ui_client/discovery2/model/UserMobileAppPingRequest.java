/*
 * Request body for an app ping. Client code fills the user location, app version and device type
 * through setters before Gson writes them under their SerializedName keys.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class UserMobileAppPingRequest {
    @SerializedName("user_location")
    private GeoLocation userLocation = null;

    @SerializedName("search_radius")
    private BigDecimal searchRadius = null;

    @SerializedName("user_timezone")
    private String userTimezone = null;

    @SerializedName("device_type")
    private String deviceType = null;

    /**
     * The app version is a BigDecimal, so 3.10 and 3.1 stay distinct values under equals().
     */
    @SerializedName("app_version")
    private BigDecimal appVersion = null;

    /**
     * Set appVersion
     *
     * @param appVersion appVersion
     */
    public final void setAppVersion(BigDecimal appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Writes the literal android. This method and setDeviceType share one field, so whichever runs
     * last decides the value sent.
     */
    public final void setDeviceTypeToAndroid() {
        this.deviceType = "android";
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Set userLocation
     *
     * @param userLocation userLocation
     */
    public final void setUserLocation(GeoLocation userLocation) {
        this.userLocation = userLocation;
    }

    public BigDecimal getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public GeoLocation getUserLocation() {
        return userLocation;
    }
}
