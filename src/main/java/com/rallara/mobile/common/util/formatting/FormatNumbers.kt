package com.rallara.mobile.common.util.formatting

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** [value] with exactly [decimals] decimals, e.g. 5.0 and 2 give "5.00". */
fun formatDecimal(value: Double, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", value)

/** [value] without trailing zeros, e.g. 10.0 gives "10" and 2.5 gives "2.5". */
fun formatNumber(value: Double): String =
    DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }.format(value)
