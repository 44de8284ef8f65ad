/*
 * Abstract discount model serialized through BaseDiscountSerializer; each subclass reports its
 * kind as a DiscountType.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BaseDiscountSerializer::class)
abstract class BaseDiscount {
    abstract val discountType: DiscountType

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
