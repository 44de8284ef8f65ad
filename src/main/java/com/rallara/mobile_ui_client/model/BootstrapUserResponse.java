/*
 * Maps the JSON keys userUuid, statusCode and isNewUser onto nullable fields, each null until set
 * or found in the reply.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the bootstrap of a user.
 */
public class BootstrapUserResponse {
    @SerializedName("userUuid")
    private String userUuid = null;
    @SerializedName("statusCode")
    private String statusCode = null;
    @SerializedName("isNewUser")
    private Boolean isNewUser = null;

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

    /**
     * Returns the boxed value, which is null when the key was absent; unboxing it straight into a
     * boolean then throws NullPointerException.
     */
    public Boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }
}
