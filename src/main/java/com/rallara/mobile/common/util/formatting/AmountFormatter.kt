package com.rallara.mobile.common.util.formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** Money amounts as shown: two decimals, e.g. "3.5" becomes "3.50". */
object AmountFormatter {
    fun format(amount: String): String = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString()
    fun format(amount: Double): String = format(amount.toString())
}

/** Reads an amount as typed, e.g. "12.34"; null when it is not a number. */
object AmountParser {
    fun parse(text: String): Double? = text.toDoubleOrNull()
}
