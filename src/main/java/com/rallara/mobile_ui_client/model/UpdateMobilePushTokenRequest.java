/*
 * Carries a device id, a push token and a token type as three strings that Gson serializes under
 * matching JSON keys.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The device's push token.
 */
public class UpdateMobilePushTokenRequest {
    /**
     * Each field is independent, and this class requires none of them.
     */
    @SerializedName("deviceId")
    private String deviceId = null;
    @SerializedName("token")
    private String token = null;
    /**
     * type is free text; no allowed values are checked here.
     */
    @SerializedName("type")
    private String type = null;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
