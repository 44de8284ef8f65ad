/*
 * Converts BigDecimal and Double both ways; the Double path keeps the exact binary expansion.
 */
package com.rallara.consumer.android.data.source

import java.math.BigDecimal

fun BigDecimal.fromBigDecimal(): Double {
  return this.toDouble()
}

fun Double.toBigDecimal(): BigDecimal {
  return BigDecimal(this)
}
