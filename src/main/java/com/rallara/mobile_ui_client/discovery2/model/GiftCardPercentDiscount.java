package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Percent gift-card discount. The two deprecated fields have no getters but are still parsed.
 */
public class GiftCardPercentDiscount extends BaseDiscount {
    @JsonProperty("percent_off")
    private BigDecimal percentOff = null;

    @JsonProperty("max_giftcard_purchase_amount")
    @Deprecated
    private MonetaryAmount maxGiftcardPurchaseAmount = null;

    @JsonProperty("min_giftcard_purchase_amount")
    @Deprecated
    private MonetaryAmount minGiftcardPurchaseAmount = null;

    /**
     * Use minThreshold and cashBackLimit; the deprecated min and max purchase amounts are not
     * exposed.
     */
    @JsonProperty("min_threshold")
    private MonetaryAmount minThreshold = null;

    @JsonProperty("cash_back_limit")
    private MonetaryAmount cashBackLimit = null;

    @JsonProperty("discount_bonus")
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
