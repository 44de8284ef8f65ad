/*
 * Lists three bonus kinds, each with the type string that code such as extractPercentBonus
 * compares against.
 */
package com.rallara.consumer.android.data.source.offer.bonus

sealed class BonusType(val name: String) {
    object CentsPerGallonBonus : BonusType("PER_UNIT")
    object PercentBonus : BonusType("PERCENT")
    object StaticBonus : BonusType("STATIC")
}
