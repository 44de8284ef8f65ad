/*
 * Pairs a BigDecimal amount with a currency string under the JSON keys amount and currency. It has
 * the same shape as CashAmount but is a separate type, so one cannot be passed where the other is
 * expected.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * An amount of money and its currency.
 */
public class MonetaryAmount {
    @SerializedName("amount")
    private BigDecimal amount = null;
    @SerializedName("currency")
    private String currency = null;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
