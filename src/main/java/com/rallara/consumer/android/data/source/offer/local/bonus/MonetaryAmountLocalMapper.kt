/*
 * Converts a stored money value to the domain MonetaryAmount, building the BigDecimal from the
 * Double's string form, so 0.1 stays 0.1.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import com.rallara.consumer.android.data.source.offer.bonus.MonetaryAmount
import java.math.BigDecimal

fun MonetaryAmountLocal.fromLocal(): MonetaryAmount {
    return MonetaryAmount(
        amount = this.amount?.let { BigDecimal(it.toString()) },
        currency = this.currency
    )
}
