/*
 * Holds the one body string of the Twitter referral message, bound by Gson to the JSON key body.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Twitter referral text.
 */
public class ReferralExperienceResponseReferralProgramTwitterReferral {
    @SerializedName("body")
    private String body = null;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
