package com.rallara.consumer.android.utils

import com.google.common.base.Optional
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
import com.rallara.consumer.android.model.realm.Offer
import java.util.Locale

/**
 * Offer rules shared by the legacy map, offer details and claimed offer list.
 */
class OfferUtils {

    /**
     * The position of an offer type in the claimed offer list: the category order (gas first),
     * unknown types last.
     */
    fun getClaimedOfferTypeOrder(type: String?): Int =
        OfferCategory.from(type)?.ordinal ?: OfferCategory.values().size

    /**
     * For a gas offer whose discount on its gas type is zero, the gas type as a title ("Premium");
     * absent otherwise.
     */
    fun getGasTypeTitleIfGasOfferWith0CashBack(offer: Offer): Optional<String> {
        val gasType = offer.gasType
        if (OfferCategory.from(offer.type) != OfferCategory.GAS || gasType.isNullOrEmpty()) {
            return Optional.absent()
        }
        val discount = Utils.findDiscountForGasType(offer, gasType)
        return if (discount != null && discount.discountPerGallon <= 0.0) {
            Optional.of(gasType.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) })
        } else {
            Optional.absent()
        }
    }

    companion object {
        /**
         * True when the offer's site has no offers left for the user today.
         */
        @JvmStatic
        fun isOfferLimitReached(offer: Offer): Boolean = offer.state?.isOfferLimitReached == true
    }
}
