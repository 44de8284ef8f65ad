/*
 * Realm-stored money value, made of a nullable Double amount and a nullable currency string.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import io.realm.RealmObject

open class MonetaryAmountLocal(
    amount: Double? = null,
    currency: String? = null
) : RealmObject() {

    var amount: Double? = amount
    var currency: String? = currency
}
