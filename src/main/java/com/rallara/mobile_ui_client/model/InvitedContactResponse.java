/*
 * Same shape as the accept response: an Invitation payload with a getter and setter, and a boxed
 * upsideCode that is null when the key is missing.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to inviting a contact.
 */
public class InvitedContactResponse {
    @SerializedName("payload")
    private Invitation payload = null;

    public Invitation getPayload() {
        return payload;
    }

    public void setPayload(Invitation payload) {
        this.payload = payload;
    }

    @SerializedName("upsideCode")
    private Integer upsideCode = null;

    public Integer getUpsideCode() {
        return upsideCode;
    }
}
