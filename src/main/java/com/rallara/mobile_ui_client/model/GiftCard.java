/*
 * Describes one gift card: its id and program id, display text, image url, legal texts, and a
 * value range given by two CashAmount objects. Gson fills each field from its annotated JSON key
 * and all fields start null. Nothing here checks that the minimum is below the maximum or that
 * both share a currency.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A gift card that cash out can buy.
 */
public class GiftCard {
    @SerializedName("id")
    private String id = null;
    @SerializedName("programId")
    private String programId = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("description")
    private String description = null;
    /**
     * The image address is kept as a string; it is not parsed or checked here.
     */
    @SerializedName("imageUrl")
    private String imageUrl = null;
    /**
     * The disclaimer and terms are kept as received, with no length limit or formatting applied
     * here.
     */
    @SerializedName("legalDisclaimer")
    private String legalDisclaimer = null;
    @SerializedName("termsAndConditions")
    private String termsAndConditions = null;
    /**
     * Lowest value as a nested CashAmount. For a range of 5 to 500, minimumValue's amount holds 5
     * and maximumValue's amount holds 500, each with its own currency string.
     */
    @SerializedName("minimumValue")
    private CashAmount minimumValue = null;
    @SerializedName("maximumValue")
    private CashAmount maximumValue = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLegalDisclaimer() {
        return legalDisclaimer;
    }

    public void setLegalDisclaimer(String legalDisclaimer) {
        this.legalDisclaimer = legalDisclaimer;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public CashAmount getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(CashAmount minimumValue) {
        this.minimumValue = minimumValue;
    }

    public CashAmount getMaximumValue() {
        return maximumValue;
    }

    public void setMaximumValue(CashAmount maximumValue) {
        this.maximumValue = maximumValue;
    }
}
