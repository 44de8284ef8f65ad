/*
 * Holds a bonus as an optional monetary amount and an optional percent amount.
 */
package com.rallara.consumer.android.data.source.offer.bonus

data class BonusAmount(
    val amount: MonetaryAmount?,
    val percentAmount: PercentAmount?
)
