/*
 * Holds the one body string of the SMS referral message, bound by Gson to the JSON key body.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * SMS referral text.
 */
public class ReferralExperienceResponseReferralProgramSmsReferral {
    @SerializedName("body")
    private String body = null;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
