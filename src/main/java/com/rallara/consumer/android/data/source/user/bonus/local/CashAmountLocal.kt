/*
 * Realm record for a money value whose currency and amount are both optional.
 */
package com.rallara.consumer.android.data.source.user.bonus.local

import io.realm.RealmObject

open class CashAmountLocal(
    var currency: String? = null,
    var amount: Double? = null
) : RealmObject()
