/*
 * Holds an optional amount together with an optional currency string.
 */
package com.rallara.consumer.android.data.source.offer.bonus

import java.math.BigDecimal

data class MonetaryAmount(
    val amount: BigDecimal?,
    val currency: String?
)
