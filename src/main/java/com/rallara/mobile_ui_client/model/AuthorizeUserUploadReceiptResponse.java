/*
 * Gson reads three credential parts from the JSON keys named on each field, and each part stays
 * null when its key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Temporary session credentials for uploading receipt images.
 */
public class AuthorizeUserUploadReceiptResponse {
    @SerializedName("accessKeyId")
    private String accessKeyId = null;
    @SerializedName("secretAccessKey")
    private String secretAccessKey = null;
    /**
     * A key id and secret together with a session token form one set of temporary credentials, so
     * the three are passed together.
     */
    @SerializedName("sessionToken")
    private String sessionToken = null;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
