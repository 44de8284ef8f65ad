package com.rallara.consumer.android.model

import com.rallara.consumer.android.model.realm.Offer

/**
 * Which price an offer's pin and card promote: the item's own value (the sign price) or the value
 * after the offer's discount. The offer names it in its promoted item value layout.
 */
enum class PromotedItemValueType(private val layout: String) {
    ITEM_VALUE("ITEM_VALUE"),
    ITEM_AFTER_DISCOUNT_VALUE("ITEM_AFTER_DISCOUNT_VALUE");

    companion object {
        /**
         * An offer without a known layout promotes the value after discount.
         */
        @JvmStatic
        fun from(offer: Offer): PromotedItemValueType =
            values().firstOrNull { it.layout.equals(offer.promotedItemValueLayout, ignoreCase = true) }
                ?: ITEM_AFTER_DISCOUNT_VALUE
    }
}
