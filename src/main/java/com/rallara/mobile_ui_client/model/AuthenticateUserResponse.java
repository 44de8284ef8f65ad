/*
 * Gson fills each field from the JSON key named in its annotation. The user uuid and the status
 * code have setters, while the token and identity fields have only getters, so outside code can
 * read them but not set them.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an email sign-in or sign-up: its status code and, on success, the user's session.
 */
public class AuthenticateUserResponse {
    @SerializedName("userUuid")
    private String userUuid = null;
    /**
     * The status code is text, so callers compare it as a string, not as a number. Any of these
     * fields is null when its key is absent.
     */
    @SerializedName("statusCode")
    private String statusCode = null;
    @SerializedName("openIdToken")
    private String openIdToken = null;
    @SerializedName("refreshToken")
    private String refreshToken = null;
    @SerializedName("cognitoIdentity")
    private String cognitoIdentity = null;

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

    public String getOpenIdToken() {
        return openIdToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getCognitoIdentity() {
        return cognitoIdentity;
    }
}
