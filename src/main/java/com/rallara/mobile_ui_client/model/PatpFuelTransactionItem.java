/*
 * Extends PatpTransactionItem with fuel details, so Gson reads and writes the inherited type and
 * purchaseAmount keys together with a product name, a MonetaryAmount price per gallon and an exact
 * BigDecimal gallon count.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PatpFuelTransactionItem extends PatpTransactionItem {
    @SerializedName("fuelProductName")
    private String fuelProductName = null;
    @SerializedName("pricePerGallon")
    private MonetaryAmount pricePerGallon = null;
    @SerializedName("gallonsPurchased")
    private BigDecimal gallonsPurchased = null;

    public PatpFuelTransactionItem() {
    }

    /**
     * Get fuelProductName
     *
     * @return fuelProductName
     **/
    public String getFuelProductName() {
        return fuelProductName;
    }

    public void setFuelProductName(String fuelProductName) {
        this.fuelProductName = fuelProductName;
    }

    /**
     * Get pricePerGallon
     *
     * @return pricePerGallon
     **/
    public MonetaryAmount getPricePerGallon() {
        return pricePerGallon;
    }

    public void setPricePerGallon(MonetaryAmount pricePerGallon) {
        this.pricePerGallon = pricePerGallon;
    }

    /**
     * Get gallonsPurchased
     *
     * @return gallonsPurchased
     **/
    public BigDecimal getGallonsPurchased() {
        return gallonsPurchased;
    }

    public void setGallonsPurchased(BigDecimal gallonsPurchased) {
        this.gallonsPurchased = gallonsPurchased;
    }

}
