/*
 * Realm-stored earnings breakdown kept as nullable strings; open and all-defaulted so Realm can
 * subclass and instantiate it.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import io.realm.RealmObject

open class PatpDiscountDetailsLocal(
    var totalEarningsPerGallon: String? = null,
    var numPromos: String? = null,
    var baseEarningsPerGallon: String? = null,
    var boostEarningsPerGallon: String? = null,
    var promoEarningsPerGallon: String? = null,
): RealmObject()
