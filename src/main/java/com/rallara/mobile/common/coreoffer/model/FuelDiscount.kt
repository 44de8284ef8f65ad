package com.rallara.mobile.common.coreoffer.model

import com.rallara.mobile.common.discovery.domain.model.DiscountBonus2
import com.rallara.mobile.common.discovery.domain.model.SignPrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fuel discount represents the savings a user may receive whenever they purchase motor fuel.
 *
 * @param discountType  The type of discount.
 * @param discountPerGallon  The amount saved per gallon.
 * @param discountBoost  The boost added to the discount.
 * @param signPrice  The sign price at the fuel station.
 * @param gasGrade  The grade of the gasoline.
 * @param discountBonus  Bonus for the amount that was discounted on the fuel.
 * @param productId  The product ID for the fuel.
 * @param productLabel  The product label used for discount display.
 * @param secondaryProductLabel  The secondary product label.
 */
@Serializable
data class FuelDiscount(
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
    val secondaryProductLabel: String? = null,
) : BaseDiscount() {
    /**
     * The grade of the gasoline.
     */
    @Serializable
    enum class GasGrade(val value: String) {
        /**
         * The SerialName fixes the JSON string, so renaming an entry does not change what is sent
         * or accepted.
         */
        @SerialName("DIESEL")
        DIESEL("DIESEL"),

        @SerialName("REGULAR")
        REGULAR("REGULAR"),

        @SerialName("PREMIUM")
        PREMIUM("PREMIUM"),

        /**
         * An unknown grade string in input fails decoding unless the Json instance is set to
         * coerce it, since gasGrade is nullable with a null default.
         */
        @SerialName("MIDGRADE")
        MIDGRADE("MIDGRADE"),
    }
}
