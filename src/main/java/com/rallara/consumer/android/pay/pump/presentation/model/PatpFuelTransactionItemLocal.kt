/*
 * Realm-stored fuel purchase line: product, gallons, unit price, total, type; each field nullable
 * and defaulted, giving Realm a no-argument constructor.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal
import io.realm.RealmObject

open class PatpFuelTransactionItemLocal(
    var fuelProductName: String? = null,
    var gallonsPurchased: Double? = null,
    var pricePerGallon: MonetaryAmountLocal? = null,
    var purchaseAmount: MonetaryAmountLocal? = null,
    var type: String? = null,
): RealmObject()
