package com.rallara.mobile.common.util.formatting

import java.text.NumberFormat
import java.util.Locale

/** An amount of US dollars as the app shows it, e.g. 12.5 as "$12.50". */
fun formatCurrency(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
