/*
 * Holds the statusCode of a password reset reply as a string, so codes that are not numbers parse
 * as well.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a password reset.
 */
public class ResetPasswordResponse {
    @SerializedName("statusCode")
    private String statusCode = null;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
