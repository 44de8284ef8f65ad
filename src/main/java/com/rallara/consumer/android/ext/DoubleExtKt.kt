/*
 * Formats Double values as display strings for amounts, percentages and distances using
 * DecimalFormat. Dollar formatting builds up in layers: formatAmountDouble produces the digits,
 * formatBalance adds a currency sign, formatBalanceShowAmountIntegerIfPossible drops an all-zero
 * fraction, and formatUsdAmount switches to whole cents below one dollar.
 */
package com.rallara.consumer.android.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import com.rallara.consumer.android.utils.Utils
import timber.log.Timber

fun Double.formatAmountDouble(isDecimalPlaceOptional: Boolean = false): String {
    // The "####0.##" pattern is used only for a whole value with the optional flag set, so 5.0
    // gives "5" while 5.5 still gives "5.50".
    val separator = DecimalFormat(if (isDecimalPlaceOptional && this % 1 == (0.0)) "####0.##" else "####0.00")
    val symbol = separator.decimalFormatSymbols
    // A fixed '.' separator lets formatBalanceShowAmountIntegerIfPossible split on "." whatever
    // the locale.
    symbol.decimalSeparator = '.'
    separator.decimalFormatSymbols = symbol
    return separator.format(this)
}

fun Double.formatAmountInteger(): String {
    return DecimalFormat("####0").format(this)
}

fun Double?.orZero(): Double = this ?: 0.0

fun Double.formatPercentageDouble(decimalPlaces: Int = 2): String {
    val separator = when (decimalPlaces > 0) {
        // For 2 places the pattern becomes "####0.##%", and the percent suffix multiplies by 100,
        // so 0.1234 gives "12.34%".
        true -> DecimalFormat("####0.".plus("#".repeat(decimalPlaces)).plus("%"))
        else -> DecimalFormat("####0%")
    }
    return separator.format(this)
}

fun Double.formatBalance(isDecimalPlaceOptional: Boolean = false): String =
    "${Utils.getCurrencySign("USD")}${formatAmountDouble(isDecimalPlaceOptional)}"

fun Double.formatUsdAmountInteger(): String = "$${formatAmountInteger()}"

fun Double.formatBalanceShowAmountIntegerIfPossible(): String {
    val formattedBalance = formatBalance()
    val decimalAmount = formattedBalance.split(".")
    // For 12.0, "$12.00" splits into "$12" and "00", and "00" parses to 0, so the result is "$12".
    if (decimalAmount.size == 2 && !decimalAmount[1].isNullOrEmpty()) {
        try {
            if (decimalAmount[1].toInt() == 0) {
                return formatUsdAmountInteger()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
    return formattedBalance
}

fun Double.formatUsdAmount(): String {
    // Values below 1.0 take the cents branch, so 0.5 gives "50¢".
    return if (this.compareTo(1.0) >= 0) {
        formatBalanceShowAmountIntegerIfPossible()
    } else {
        "${toWholeCents()}\u00A2"
    }
}

/** Whole cents of a dollar amount, truncated past floating-point error: 0.29 gives 29 (not 28), 0.255 gives 25. */
fun Double.toWholeCents(): Int =
    BigDecimal(this * 100).setScale(6, RoundingMode.HALF_UP).setScale(0, RoundingMode.DOWN).toInt()

fun Double.convertMetersToMiles(): Double = this * 0.000621371192

fun Double.formatDistanceOutput(): String {
    val separator = DecimalFormat("#0.0")
    val distance = separator.format(this)
    return "$distance mi."
}
