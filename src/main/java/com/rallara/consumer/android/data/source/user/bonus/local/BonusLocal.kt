/*
 * Realm record, keyed by user UUID, that stores a user's two referral bonus totals as embedded
 * CashAmountLocal objects, each of which may be null.
 */
package com.rallara.consumer.android.data.source.user.bonus.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BonusLocal(
    @PrimaryKey var userUuid: String = "",

    var totalReferralBonus: CashAmountLocal? = null,

    var totalStaticReferralBonus: CashAmountLocal? = null

) : RealmObject() {

    companion object {
        const val KEY_USER_UUID = "userUuid"
    }
}
