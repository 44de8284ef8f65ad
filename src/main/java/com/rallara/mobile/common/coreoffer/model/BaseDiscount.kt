/*
 * Declares the base type for discount models, whose JSON form is handled by
 * BaseDiscountSerializer; each subtype reports its DiscountType.
 */
package com.rallara.mobile.common.coreoffer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(BaseDiscountSerializer::class)
sealed class BaseDiscount {
    abstract val discountType: DiscountType

    /**
     * Each constant's serialized name is the same as its value string.
     */
    @Serializable
    enum class DiscountType(val value: String) {
        @SerialName("FUEL")
        FUEL("FUEL"),

        @SerialName("PERCENT")
        PERCENT("PERCENT"),

        @SerialName("GIFTCARD_PERCENT")
        GIFTCARD_PERCENT("GIFTCARD_PERCENT");
    }
}
