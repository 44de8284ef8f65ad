/*
 * Models an offer bonus as a BigDecimal value in one of three kinds. Emptiness is judged on the
 * value rounded to a whole number, and only the percent kind formats itself.
 */
package com.rallara.consumer.android.data.source.offer.bonus

import java.math.BigDecimal
import java.math.RoundingMode

sealed class Bonus(val value: BigDecimal) {
    class EmptyBonus : Bonus(BigDecimal.ZERO)
    class MonetaryBonus(value: BigDecimal) : Bonus(value)
    class PercentBonus(value: BigDecimal) : Bonus(value) {
        override fun toString(): String {
            // Rounds half-up to a whole number first, so 12.5 prints "13%"; intValueExact throws
            // ArithmeticException if that number is outside Int range.
            return "${value.setScale(0, RoundingMode.HALF_UP).intValueExact()}%"
        }
    }

    // The value is rounded half-up, so anything below 0.5 counts as empty.
    fun isEmpty() = value.setScale(0, RoundingMode.HALF_UP) < BigDecimal.ONE

    fun isNotEmpty() = !isEmpty()
}
