package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

import java.util.List;

/**
 * Fuel discount. discountPerGallon and discountBoost are separate amounts, and this class does not
 * combine them.
 */
public class FuelDiscount extends BaseDiscount {
    @JsonProperty("discount_per_gallon")
    private MonetaryAmount discountPerGallon = null;

    @JsonProperty("discount_boost")
    private MonetaryAmount discountBoost = null;

    @JsonProperty("sign_price")
    private FuelSignPrice signPrice = null;

    @JsonProperty("gas_grade")
    private String gasGrade = null;

    /**
     * A list, so several bonuses can apply. It is null, not empty, when the key is absent.
     */
    @JsonProperty("discount_bonus")
    private List<DiscountBonus> discountBonus = null;

    @JsonProperty("product_id")
    private String productId = null;

    @JsonProperty("product_label")
    private String productLabel = null;

    /**
     * Independent of productLabel; either one can be null alone.
     */
    @JsonProperty("secondary_product_label")
    private String secondaryProductLabel = null;

    public final List<DiscountBonus> getDiscountBonus() {
        return discountBonus;
    }

    public final MonetaryAmount getDiscountBoost() {
        return discountBoost;
    }

    public final MonetaryAmount getDiscountPerGallon() {
        return discountPerGallon;
    }

    public final String getGasGrade() {
        return gasGrade;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductLabel() {
        return productLabel;
    }

    public final String getSecondaryProductLabel() {
        return secondaryProductLabel;
    }

    public final FuelSignPrice getSignPrice() {
        return signPrice;
    }
}
