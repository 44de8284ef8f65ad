/*
 * Carries the app version and device type for a feature flag request; callers set both through the
 * setters, and the fields are named app_version and device_type in JSON.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GetUserFeatureFlagsRequest {
  @SerializedName("app_version")
  private BigDecimal appVersion = null;

  @SerializedName("device_type")
  private String deviceType = null;

    public final void setAppVersion(BigDecimal appVersion) {

        this.appVersion = appVersion;
    }

    public final void setDeviceType(String deviceType) {

        this.deviceType = deviceType;
    }

    /**
     * Unlike the setters, these getters are not final, so a subclass may override them.
     */
    public BigDecimal getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
