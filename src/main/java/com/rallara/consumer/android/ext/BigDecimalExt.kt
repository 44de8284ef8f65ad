/*
 * BigDecimal helpers for whole-number checks and for two-decimal price arithmetic.
 */
package com.rallara.consumer.android.ext

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.isWholeNumber(): Boolean {
    // Zero and non-positive scales pass at once; otherwise 12.00 strips to 12 (scale 0) and
    // passes, while 12.50 strips to 12.5 (scale 1) and fails.
    return this.signum() == 0 || this.scale() <= 0 || this.stripTrailingZeros().scale() <= 0
}

fun BigDecimal?.roundTwoPlaces(): BigDecimal? {
    // FLOOR rounds toward negative infinity, so 1.239 gives 1.23 and -1.231 gives -1.24.
    return this?.setScale(2, RoundingMode.FLOOR)
}

fun BigDecimal?.calculateDiscountPrice(discountPrice: BigDecimal?): BigDecimal? {
    // A null discount subtracts nothing; a null receiver yields null.
    return this?.subtract(discountPrice ?: BigDecimal.ZERO).roundTwoPlaces()
}
