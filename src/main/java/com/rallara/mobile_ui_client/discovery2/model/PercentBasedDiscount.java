/*
 * A BaseDiscount variant giving a percent off, a boost, a minimum threshold and a cash back limit
 * as MonetaryAmount values, plus a list of discount bonuses.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class PercentBasedDiscount extends BaseDiscount
{

    /**
     * Kept as exact BigDecimal; this class does no arithmetic, so how percentOff and discountBoost
     * combine is left to callers.
     */
    @SerializedName("percent_off")
    private BigDecimal percentOff = null;


    @SerializedName("discount_boost")
    private BigDecimal discountBoost = null;


    @SerializedName("min_threshold")
    private MonetaryAmount minThreshold = null;


    @SerializedName("cash_back_limit")
    private MonetaryAmount cashBackLimit = null;


    @SerializedName("discount_bonus")
    private List<DiscountBonus> discountBonus = null;

    public final MonetaryAmount getCashBackLimit()
    {
        return cashBackLimit;
    }

    public final List<DiscountBonus> getDiscountBonus()
    {
        return discountBonus;
    }

    public final BigDecimal getDiscountBoost()
    {
        return discountBoost;
    }

    public final MonetaryAmount getMinThreshold()
    {
        return minThreshold;
    }

    public final BigDecimal getPercentOff()
    {
        return percentOff;
    }
}
