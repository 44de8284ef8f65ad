package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token that verifies a cash out destination.
 */
public class CashOutDestinationVerifyRequest {
    @SerializedName("token")
    private String token = null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
