/*
 * Describes one stored value template of an offer as Gson-bound fields: an id, a type, three
 * display strings, a sort key and a nested CashAmount limit. Every field starts null and stays
 * null for any key the JSON leaves out.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A stored value template of an offer.
 */
public class OfferStoredValueTemplatesItem {
    /**
     * Boxed Long, so reading it into a long unboxes it and throws NullPointerException when the
     * key was missing.
     */
    @SerializedName("storedValueTemplateId")
    private Long storedValueTemplateId = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("text")
    private String text = null;
    @SerializedName("detailsText")
    private String detailsText = null;
    @SerializedName("terms")
    private String terms = null;
    /**
     * Also a boxed Long: sorting templates by it must handle null entries, since unboxing a null
     * throws.
     */
    @SerializedName("sortOrder")
    private Long sortOrder = null;
    /**
     * Gson parses the JSON object under maxSpendAmount into a nested CashAmount object.
     */
    @SerializedName("maxSpendAmount")
    private CashAmount maxSpendAmount = null;

    public Long getStoredValueTemplateId() {
        return storedValueTemplateId;
    }

    public void setStoredValueTemplateId(Long storedValueTemplateId) {
        this.storedValueTemplateId = storedValueTemplateId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDetailsText() {
        return detailsText;
    }

    public void setDetailsText(String detailsText) {
        this.detailsText = detailsText;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public CashAmount getMaxSpendAmount() {
        return maxSpendAmount;
    }

    public void setMaxSpendAmount(CashAmount maxSpendAmount) {
        this.maxSpendAmount = maxSpendAmount;
    }
}
