/*
 * Wraps a single MonetaryAmount read from the amount key.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

public class FuelSignPrice {
    @SerializedName("amount")
    private MonetaryAmount amount = null;

    public final MonetaryAmount getAmount() {
        return amount;
    }
}
