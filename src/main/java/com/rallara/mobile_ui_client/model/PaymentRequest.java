package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * request for a new payment.
 */
public class PaymentRequest {
    /**
     * The amount is sent as a string, so its formatting, such as the number of decimal places, is
     * decided by whoever sets it.
     */
    @SerializedName("amount")
    private String amount = null;
    @SerializedName("currency")
    private String currency = null;
    @SerializedName("offerUuid")
    private String offerUuid = null;
    @SerializedName("product")
    private String product = null;
    @SerializedName("siteUuid")
    private String siteUuid = null;

    /**
     * Returns the amount
     *
     * @return amount
     **/
    public String getAmount() {
        return amount;
    }

    /**
     * Returns the currency
     *
     * @return currency
     **/
    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the offerUuid
     *
     * @return offerUuid
     **/
    public String getOfferUuid() {
        return offerUuid;
    }

    /**
     * Returns the product
     *
     * @return product
     **/
    public String getProduct() {
        return product;
    }

    /**
     * Returns null until setSiteUuid is called.
     */
    public String getSiteUuid() {
        return siteUuid;
    }

    /**
     * No checks are made on the amount; an empty or non-numeric string is stored unchanged.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Sets the currency
     *
     * @param currency
     **/
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Sets the offerUuid
     *
     * @param offerUuid
     **/
    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    /**
     * Sets the product
     *
     * @param product
     **/
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Sets the siteUuid.
     *
     * @param siteUuid
     **/
    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

}
