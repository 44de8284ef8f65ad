/*
 * A BaseDiscount subtype for fuel, holding a per-gallon discount, a boost amount, a sign price, a
 * gas grade, bonus texts, and a product id and labels. Gson reads each field from its snake_case
 * key and leaves it null when missing, and the discount_type key comes from BaseDiscount.
 */
package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuelDiscount extends BaseDiscount {
    @SerializedName("discount_per_gallon")
    private MonetaryAmount discountPerGallon = null;

    @SerializedName("discount_boost")
    private MonetaryAmount discountBoost = null;

    /**
     * Wrapped in FuelSignPrice, so the amount is reached through getSignPrice().getAmount(), which
     * needs a null check at each step.
     */
    @SerializedName("sign_price")
    private FuelSignPrice signPrice = null;

    @SerializedName("gas_grade")
    private String gasGrade = null;

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("discount_bonus")
    private List<DiscountBonus> discountBonus = null;

    @SerializedName("product_id")
    private String productId = null;

    @SerializedName("product_label")
    private String productLabel = null;

    @SerializedName("secondary_product_label")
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
