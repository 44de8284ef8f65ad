/*
 * A Realm row for one payment method, tagged with its owning user's UUID. Every property is a
 * mutable var with a default, which gives Realm the no-argument constructor it builds rows with.
 * Only the two UUIDs are non-null.
 */
package com.rallara.consumer.android.data.source.paymentmethod.source.local

import io.realm.RealmObject

open class LocalRealmPaymentMethod(
    var userUuid: String = "",
    var cardUuid: String = "",
    var cardType: String? = null,
    var createdAt: String? = null,
    var firstSix: String? = null,
    var lastFour: String? = null,
    var payEnabled: Boolean? = null,
    var upgradeable: Boolean? = null,
    var paymentMethodType: String? = null,
    var paymentMethodUuid: String? = null,
    var processorPaymentMethodId: String? = null
) : RealmObject() {
    companion object {
        /**
         * Query field names that must match the property names exactly, or Realm rejects the
         * equalTo calls at runtime.
         */
        const val KEY_USER_UUID = "userUuid"
        const val KEY_PAYMENT_METHOD_UUID = "paymentMethodUuid"
    }
}
