/*
 * Base item for PatpFuelTransactionItem: a type string and a MonetaryAmount purchase amount, both
 * bound by Gson from JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class PatpTransactionItem {
    /**
     * Reflective Gson binding chooses the class from the declared Java type, not from this type
     * string. Reading JSON into this base class therefore drops any fuel fields.
     */
    @SerializedName("type")
    private String type = null;
    @SerializedName("purchaseAmount")
    private MonetaryAmount purchaseAmount = null;

    public PatpTransactionItem() {
    }

    /**
     * Get type
     *
     * @return type
     **/
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Get purchaseAmount
     *
     * @return purchaseAmount
     **/
    public MonetaryAmount getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(MonetaryAmount purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

}
