/*
 * Realm-stored percentage value, kept as a single nullable Double.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import io.realm.RealmObject

open class PercentAmountLocal(
    percent: Double? = null
) : RealmObject() {
    var percent: Double? = percent
}
