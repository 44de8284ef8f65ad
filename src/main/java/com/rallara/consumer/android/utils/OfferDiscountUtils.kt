/*
 * Pulls numbers out of offer discounts: a minimum spend for percentage-cashback offers, read from
 * the first discount's details, and a leading percentage word as text or a Double. Each method
 * returns null rather than throwing on missing or malformed data.
 */
package com.rallara.consumer.android.utils

import android.text.TextUtils
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Discount
import com.rallara.consumer.android.model.realm.Offer

class OfferDiscountUtils {

    fun getMinAmountToSpendForGrocery(offer: Offer): Int? {
        val offerCategory = OfferCategory.from(offer.type) ?: return null
        if (!offerCategory.isCashbackInPercents) {
            return null
        }
        val discounts = offer.discounts
        if (discounts == null || discounts.isEmpty()) {
            return null
        }

        val discount: Discount = discounts.first() ?: return null

        if (TextUtils.isEmpty(discount.detailText))
            return null

        val (amount) = discount.parseDetails()
        return amount?.toIntOrNull()
    }

    fun getPercentDiscountString(discount: Discount?): String? = runCatching {
        val discountText = discount?.text ?: return@runCatching null
        val split = discountText.split(" ")
        if (split.size < 2) return@runCatching null//wrong format will return null
        val percent = split[0]

        // For "15% off" this returns "15%"; a lone "15%" returns null because two words are
        // required.
        if (TextUtils.isEmpty(percent) || !percent.contains("%")) null else percent
    }.getOrNull()

    /**
     * Strips every "%" and parses, so "15%" gives 15.0.
     */
    fun getPercentDiscountValue(discount: Discount?): Double? = getPercentDiscountString(discount)?.replace("%", "")?.toDoubleOrNull()
}
