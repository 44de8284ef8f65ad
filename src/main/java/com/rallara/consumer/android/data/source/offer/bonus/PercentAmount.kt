/*
 * Holds one nullable percentage as a BigDecimal, which keeps its decimal digits exact.
 */
package com.rallara.consumer.android.data.source.offer.bonus

import java.math.BigDecimal

data class PercentAmount(
    val percent: BigDecimal?
)
