/*
 * Describes one referred friend with an email, a display name, a last-used string and a count of
 * that friend's own referrees, all filled by Gson from matching JSON keys.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A referred friend.
 */
public class ReferralNetworkReferree {
    @SerializedName("email")
    private String email = null;
    @SerializedName("displayName")
    private String displayName = null;
    /**
     * lastUsed is kept as raw text; no date parsing happens here, so its format is whatever the
     * JSON sends.
     */
    @SerializedName("lastUsed")
    private String lastUsed = null;
    /**
     * Boxed Integer count, null when the key is missing.
     */
    @SerializedName("numReferrees")
    private Integer numReferrees = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(String lastUsed) {
        this.lastUsed = lastUsed;
    }

    public Integer getNumReferrees() {
        return numReferrees;
    }

    public void setNumReferrees(Integer numReferrees) {
        this.numReferrees = numReferrees;
    }
}
