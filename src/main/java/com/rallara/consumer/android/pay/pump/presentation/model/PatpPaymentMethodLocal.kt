/*
 * Realm-stored card brand and last four digits, both nullable.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import io.realm.RealmObject

open class PatpPaymentMethodLocal(
    var cardBrand: String? = null,
    var lastFour: String? = null
): RealmObject()
