/*
 * Carries a single token string, which Gson writes under the JSON key token when the request is
 * serialized.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A deeplink token to process.
 */
public class ProcessDeeplinkRequest {
    @SerializedName("token")
    private String token = null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
