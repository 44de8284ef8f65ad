package com.rallara.consumer.android.utils

/**
 * The amounts read from a discount's detail text by [parseDetails], digits only: the "+" word (the
 * minimum basket) and the "$" word (the cap of the cash back).
 */
data class DiscountDetails(
    val offerMinBasket: String?,
    val offerMaxCapAmount: String?,
)
