package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Wrapper around a single monetary amount. The amount is null if missing.
 */
public class FuelSignPrice {
    @JsonProperty("amount")
    private MonetaryAmount amount = null;

    public final MonetaryAmount getAmount() {
        return amount;
    }
}
