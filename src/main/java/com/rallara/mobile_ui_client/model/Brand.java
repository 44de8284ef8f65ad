/*
 * Describes one brand entry: its UUID and display name, a provider string with that provider's
 * brand, product and SKU identifiers, a minimum and a maximum CashAmount, an offer percentage and
 * terms text. Gson fills each field from the JSON key of the same name, and the getters and
 * setters pass values through untouched.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Brand {
    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("provider")
    private String provider = null;
    @SerializedName("providerBrandId")
    private String providerBrandId = null;
    @SerializedName("providerProductId")
    private String providerProductId = null;
    @SerializedName("providerProductSku")
    private String providerProductSku = null;
    @SerializedName("name")
    private String name = null;
    /**
     * minAmount and maxAmount are independent objects; nothing here checks that the minimum does
     * not exceed the maximum or that either one is present, so a missing bound reads as null.
     */
    @SerializedName("minAmount")
    private CashAmount minAmount = null;
    @SerializedName("maxAmount")
    private CashAmount maxAmount = null;
    /**
     * BigDecimal keeps the number exactly as the JSON gave it, so 2.5 stays 2.5 with no rounding;
     * this class applies no scale or conversion.
     */
    @SerializedName("offerPercent")
    private BigDecimal offerPercent = null;
    @SerializedName("termsAndConditions")
    private String termsAndConditions = null;

    
    public CashAmount getMaxAmount() {
        return maxAmount;
    }

    
    public CashAmount getMinAmount() {
        return minAmount;
    }

    
    public String getName() {
        return name;
    }

    
    public BigDecimal getOfferPercent() {
        return offerPercent;
    }

    
    public String getProvider() {
        return provider;
    }

    
    public String getProviderBrandId() {
        return providerBrandId;
    }

    
    public String getProviderProductId() {
        return providerProductId;
    }

    
    public String getProviderProductSku() {
        return providerProductSku;
    }

    
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    
    public String getUuid() {
        return uuid;
    }

    
    public void setMaxAmount(CashAmount maxAmount) {
        this.maxAmount = maxAmount;
    }

    
    public void setMinAmount(CashAmount minAmount) {
        this.minAmount = minAmount;
    }

    
    public void setName(String name) {
        this.name = name;
    }

    
    public void setOfferPercent(BigDecimal offerPercent) {
        this.offerPercent = offerPercent;
    }

    
    public void setProvider(String provider) {
        this.provider = provider;
    }

    
    public void setProviderBrandId(String providerBrandId) {
        this.providerBrandId = providerBrandId;
    }

    
    public void setProviderProductId(String providerProductId) {
        this.providerProductId = providerProductId;
    }

    
    public void setProviderProductSku(String providerProductSku) {
        this.providerProductSku = providerProductSku;
    }

    
    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
