package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A discount of a percentage of the purchase. */
@Serializable
data class PercentDiscount(
    @SerialName("discount_type")
    override val discountType: BaseDiscount.DiscountType = BaseDiscount.DiscountType.PERCENT,
    @SerialName("percent_off")
    val percentOff: Double,
    @SerialName("discount_boost")
    val discountBoost: Double? = null,
    @SerialName("min_threshold")
    val minThreshold: MonetaryAmount? = null,
    @SerialName("cash_back_limit")
    val cashBackLimit: MonetaryAmount? = null,
    @SerialName("discount_bonus")
    val discountBonus: List<DiscountBonus2>? = null,
) : BaseDiscount()

/** A percentage back on a gift card bought in the app, within a purchase range. */
@Serializable
data class GiftCardPercentDiscount(
    @SerialName("discount_type")
    override val discountType: BaseDiscount.DiscountType = BaseDiscount.DiscountType.GIFTCARD_PERCENT,
    @SerialName("percent_off")
    val percentOff: Double,
    @SerialName("max_giftcard_purchase_amount")
    val maxGiftcardPurchaseAmount: MonetaryAmount? = null,
    @SerialName("min_giftcard_purchase_amount")
    val minGiftcardPurchaseAmount: MonetaryAmount? = null,
    @SerialName("min_threshold")
    val minThreshold: MonetaryAmount? = null,
    @SerialName("cash_back_limit")
    val cashBackLimit: MonetaryAmount? = null,
    @SerialName("discount_bonus")
    val discountBonus: List<DiscountBonus2>? = null,
) : BaseDiscount()
