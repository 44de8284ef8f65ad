package com.rallara.mobile.common.coreoffer.system.presentation.children.offerdetails.components.body.offeramount

import fueldiscount.FuelDiscountItemUiModel

/**
 * Maps a list index to a key or content type; the index must lie within items.
 */
internal class FuelDiscountOfferAmountItemKey(
    private val items: List<FuelDiscountItemUiModel>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Only the lookup is kept; every item shares the same (null) content type.
        items[index]
        return null
    }
}
