package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonProperty;

/**
 * Common parent for discount types. Deserializers return subclasses of this class.
 */
public class BaseDiscount {
    // Discriminator telling which kind of discount this object is.
    @JsonProperty("discount_type")
    private String discountType = null;

    public final String getDiscountType() {
        return discountType;
    }
}
