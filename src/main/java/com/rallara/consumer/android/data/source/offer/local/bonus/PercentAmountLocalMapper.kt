/*
 * Converts a stored percentage to the domain PercentAmount, building a BigDecimal from the
 * Double's string form; a null percent stays null.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import com.rallara.consumer.android.data.source.offer.bonus.PercentAmount
import java.math.BigDecimal

fun PercentAmountLocal.fromLocal(): PercentAmount {
    return PercentAmount(
        percent = this.percent?.let { BigDecimal(it.toString()) }
    )
}
