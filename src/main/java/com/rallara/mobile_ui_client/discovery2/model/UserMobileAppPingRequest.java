package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

import java.math.BigDecimal;

/**
 * Ping request body. deviceType can only be set through setDeviceTypeToAndroid.
 */
public class UserMobileAppPingRequest {
    @JsonKey("user_location")
    private GeoLocation userLocation = null;

    @JsonKey("search_radius")
    private BigDecimal searchRadius = null;

    @JsonKey("user_timezone")
    private String userTimezone = null;

    @JsonKey("device_type")
    private String deviceType = null;

    /**
     * The app version is sent as a BigDecimal, not as a string.
     */
    @JsonKey("app_version")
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
     * Sets the fixed "android" value. No other device type can be set here.
     */
    public final void setDeviceTypeToAndroid() {
        this.deviceType = "android";
    }

    /**
     * Set userLocation
     *
     * @param userLocation userLocation
     */
    public final void setUserLocation(GeoLocation userLocation) {
        this.userLocation = userLocation;
    }

}
