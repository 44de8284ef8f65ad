/*
 * A BaseDiscount subtype holding a percent off, a minimum threshold, a cash back limit and bonus
 * texts, each read by Gson from its key.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class GiftCardPercentDiscount extends BaseDiscount {
    /**
     * BigDecimal holds the JSON number exactly, so 12.5 stays 12.5.
     */
    @SerializedName("percent_off")
    private BigDecimal percentOff = null;

    @SerializedName("max_giftcard_purchase_amount")
    @Deprecated
    private MonetaryAmount maxGiftcardPurchaseAmount = null;

    @SerializedName("min_giftcard_purchase_amount")
    @Deprecated
    private MonetaryAmount minGiftcardPurchaseAmount = null;

    @SerializedName("min_threshold")
    private MonetaryAmount minThreshold = null;

    @SerializedName("cash_back_limit")
    private MonetaryAmount cashBackLimit = null;

    @SerializedName("discount_bonus")
    private List<DiscountBonus> discountBonus = null;

    public final MonetaryAmount getCashBackLimit() {
        return cashBackLimit;
    }

    public final List<DiscountBonus> getDiscountBonus() {
        return discountBonus;
    }

    public final MonetaryAmount getMinThreshold() {
        return minThreshold;
    }

    public final BigDecimal getPercentOff() {
        return percentOff;
    }
}
