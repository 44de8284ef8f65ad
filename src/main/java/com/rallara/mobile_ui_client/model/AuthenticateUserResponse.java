package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an email sign-in.
 */
public class AuthenticateUserResponse {
    @SerializedName("userUuid")
    private String userUuid = null;
    @SerializedName("statusCode")
    private String statusCode = null;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
