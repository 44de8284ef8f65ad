/*
 * Realm-stored bonus value that holds an optional fixed monetary amount and an optional percent
 * amount, both of which may be null.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import io.realm.RealmObject

open class BonusAmountLocal(
    amount: MonetaryAmountLocal? = null,
    percentAmount: PercentAmountLocal? = null
) : RealmObject() {

    var amount: MonetaryAmountLocal? = amount
    var percentAmount: PercentAmountLocal? = percentAmount
}
