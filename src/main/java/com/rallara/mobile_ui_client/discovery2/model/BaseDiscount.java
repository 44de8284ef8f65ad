package com.rallara.mobile_ui_client.discovery2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common parent for discount types. Deserializers return subclasses of this class.
 */
public class BaseDiscount {
    // Discriminator telling which kind of discount this object is.
    @SerializedName("discount_type")
    private String discountType = null;

    public final String getDiscountType() {
        return discountType;
    }
}
