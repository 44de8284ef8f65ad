/*
 * Pairs an exact BigDecimal amount with a currency string. BigDecimal keeps scale, so 2.50 and 2.5
 * differ under equals, while compareTo returns 0 for them.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonetaryAmount
{

    @SerializedName("amount")
    private BigDecimal amount = null;


    @SerializedName("currency")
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
