/*
 * Realm-stored bonus detail linked to its offer through offerUuid, with an optional type string
 * and an optional bonus value.
 */
package com.rallara.consumer.android.data.source.offer.local.bonus

import io.realm.RealmObject

open class BonusDetailLocal(
    uuid: String = "",
    offerUuid: String = "",
    type: String? = null,
    value: BonusAmountLocal? = null
) : RealmObject() {
    var uuid: String = uuid
    var offerUuid: String = offerUuid
    var type: String? = type
    var value: BonusAmountLocal? = value

    companion object {
        /**
         * Must stay equal to the offerUuid property name, so that any lookup by this string still
         * matches the field.
         */
        const val KEY_OFFER_UUID = "offerUuid"
    }
}
