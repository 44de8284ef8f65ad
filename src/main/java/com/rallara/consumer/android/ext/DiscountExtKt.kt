/*
 * Reads a leading "%N" token from a discount's text; for example, "%15 off" gives "%15" and then
 * 0.15, while short, empty or unparsable text gives null.
 */
package com.rallara.consumer.android.ext

import com.rallara.consumer.android.model.realm.Discount
import java.math.BigDecimal

fun Discount.getPercentDiscountString() = runCatching {
    this.text?.split(" ")?.takeIf { it.size >= 2 }?.get(0)?.takeIf { it.isNotEmpty() && it.startsWith("%") }
}.getOrNull()

fun Discount.getPercentDiscountValue(): Double? = runCatching {
    this.getPercentDiscountString()?.substringAfter("%")?.toBigDecimal()?.let {
        it.divide(BigDecimal(100)).roundTwoPlaces()?.toDouble()
    }
}.getOrNull()
