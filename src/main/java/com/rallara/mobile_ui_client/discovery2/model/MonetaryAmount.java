package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;

/**
 * Money value pairing an amount with a currency code string.
 */
public class MonetaryAmount
{

    @JsonProperty("amount")
    private BigDecimal amount = null;


    @JsonProperty("currency")
    private String currency = null;

    public final BigDecimal getAmount()
    {
        return amount;
    }

    public final String getCurrency()
    {
        return currency;
    }
}
