/*
 * Describes one cash out destination as read from JSON: identifiers, status, category and vendor
 * strings, a nested configuration object and three timestamps. Every field is nullable and starts
 * null; getters return the stored value and setters replace it, with no checks between fields.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a user's cash out goes; times are in seconds.
 */
public class CashOutDestination {
    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("userUuid")
    private String userUuid = null;
    @SerializedName("status")
    private String status = null;
    @SerializedName("category")
    private String category = null;
    @SerializedName("vendor")
    private String vendor = null;
    /**
     * Nested object that Gson decodes into CashOutDestinationConfiguration; it is null when the
     * JSON has no configuration key, so callers must check it before reading its fields.
     */
    @SerializedName("configuration")
    private CashOutDestinationConfiguration configuration = null;
    /**
     * A time in seconds, per the class comment, held as a boxed Integer; an absent key leaves null
     * rather than zero.
     */
    @SerializedName("createdAt")
    private Integer createdAt = null;
    @SerializedName("verificationSentAt")
    private Integer verificationSentAt = null;
    /**
     * As with the other two times, null means the JSON carried no value; a set verificationSentAt
     * with a null verifiedAt is neither checked nor rejected here.
     */
    @SerializedName("verifiedAt")
    private Integer verifiedAt = null;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public CashOutDestinationConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CashOutDestinationConfiguration configuration) {
        this.configuration = configuration;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getVerificationSentAt() {
        return verificationSentAt;
    }

    public void setVerificationSentAt(Integer verificationSentAt) {
        this.verificationSentAt = verificationSentAt;
    }

    public Integer getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(Integer verifiedAt) {
        this.verifiedAt = verifiedAt;
    }
}
