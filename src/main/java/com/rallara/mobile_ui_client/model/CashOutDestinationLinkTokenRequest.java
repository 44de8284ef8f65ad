package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a bank link token for the calling Android app.
 */
public class CashOutDestinationLinkTokenRequest {
    @SerializedName("androidPackageName")
    private String androidPackageName = null;

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }
}
