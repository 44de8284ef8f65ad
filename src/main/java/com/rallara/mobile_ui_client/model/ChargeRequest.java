/*
 * Carries a charge's amount, currency, offer UUID and product, each as a String bound to its JSON
 * key and null until set.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class ChargeRequest {
    /**
     * amount is a String, not a number type, so Gson writes it as a quoted JSON string exactly as
     * it was set; formatting and parsing it are up to the caller.
     */
    @SerializedName("amount")
    private String amount = null;
    @SerializedName("currency")
    private String currency = null;
    @SerializedName("offerUuid")
    private String offerUuid = null;
    @SerializedName("product")
    private String product = null;

    
    public String getAmount() {
        return amount;
    }

    
    public String getCurrency() {
        return currency;
    }

    
    public String getOfferUuid() {
        return offerUuid;
    }

    
    public String getProduct() {
        return product;
    }

    
    public void setAmount(String amount) {
        this.amount = amount;
    }

    
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    
    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    
    public void setProduct(String product) {
        this.product = product;
    }
}
