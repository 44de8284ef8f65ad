/*
 * Stores one pump payment transaction as a Realm object, holding nested local models for money
 * amounts, payment method, discount details and fuel line items.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import com.rallara.consumer.android.data.source.offer.local.bonus.MonetaryAmountLocal
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The class is open and every property has a default so that Realm can subclass it and create it
 * with no arguments. Every field is nullable, so readers must handle missing values, and the
 * timestamp stays a raw String.
 */
open class PatpTransaction(
    var amountEarned: MonetaryAmountLocal? = null,
    var authCode: String? = null,
    var invoiceId: String? = null,
    var offerText: String? = null,
    var paymentMethodDetails: PatpPaymentMethodLocal? = null,
    var pumpName: String? = null,
    var serviceLevel: String? = null,
    var siteAddressText: String? = null,
    var siteImageUrl: String? = null,
    var siteName: String? = null,
    var status: String? = null,
    var totalPurchaseAmount: MonetaryAmountLocal? = null,
    var transactionItems: RealmList<PatpFuelTransactionItemLocal>? = null,
    var transactionTimestamp: String? = null,
    var discountDetails: PatpDiscountDetailsLocal? = null,
) : RealmObject()
