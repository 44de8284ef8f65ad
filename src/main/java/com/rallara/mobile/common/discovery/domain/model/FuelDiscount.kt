/*
 * Describes a fuel discount that kotlinx.serialization reads from snake_case JSON keys, as a
 * BaseDiscount whose type defaults to FUEL. Only the per-gallon amount has no default, so decoding
 * needs that key; every other field falls back to null when absent.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FuelDiscount (
    @SerialName("discount_type")
    override val discountType: BaseDiscount.DiscountType = BaseDiscount.DiscountType.FUEL,

    @SerialName("discount_per_gallon")
    val discountPerGallon: MonetaryAmount,

    @SerialName("discount_boost")
    val discountBoost: MonetaryAmount? = null,

    @SerialName("sign_price")
    val signPrice: SignPrice? = null,

    @SerialName("gas_grade")
    val gasGrade: GasGrade? = null,

    @SerialName("discount_bonus")
    val discountBonus: List<DiscountBonus2>? = null,

    @SerialName("product_id")
    val productId: String? = null,

    @SerialName("product_label")
    val productLabel: String? = null,

    @SerialName("secondary_product_label")
    val secondaryProductLabel: String? = null
) : BaseDiscount() {

    /**
     * Each grade is serialized under a name identical to its value string, so either form matches
     * the same text.
     */
    @Serializable
    enum class GasGrade(val value: String) {
        @SerialName("DIESEL") DIESEL("DIESEL"),
        @SerialName("REGULAR") REGULAR("REGULAR"),
        @SerialName("PREMIUM") PREMIUM("PREMIUM"),
        @SerialName("MIDGRADE") MIDGRADE("MIDGRADE")
    }
}
