/*
 * Holds the subject and body strings of an email referral message, as Gson reads them from JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Email referral text.
 */
public class ReferralExperienceResponseReferralProgramEmailReferral {
    /**
     * Subject and body are independent, so either one may be null on its own.
     */
    @SerializedName("subject")
    private String subject = null;
    @SerializedName("body")
    private String body = null;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
