/*
 * Wraps the single linkToken string from a JSON reply; it is null when the key is absent and is
 * passed on without checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bank link token.
 */
public class CashOutDestinationLinkTokenResponse {
    @SerializedName("linkToken")
    private String linkToken = null;

    public String getLinkToken() {
        return linkToken;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }
}
