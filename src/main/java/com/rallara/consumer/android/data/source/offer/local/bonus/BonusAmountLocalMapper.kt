/*
 * Converts a stored bonus into the domain BonusAmount, mapping each part only when present and
 * leaving missing parts null.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import com.rallara.consumer.android.data.source.offer.bonus.BonusAmount

fun BonusAmountLocal.fromLocal(): BonusAmount {
    return BonusAmount(
        amount = this.amount?.fromLocal(),
        percentAmount = this.percentAmount?.fromLocal()
    )
}
