/*
 * Reads the raw card number from the Stripe card parameter map and returns its first six or last
 * four characters, or null when the number is absent or not a String.
 */
package com.rallara.consumer.android.ext

import com.stripe.android.model.PaymentMethodCreateParams

private const val PAYMENT_METHOD_CREATE_PARAMS_NUMBER_KEY = "number"
private const val FIRST_SIX_AMOUNT = 6
private const val LAST_FOUR_AMOUNT = 4

fun PaymentMethodCreateParams.Card.getLastFourDigits(): String? {
    return this.toParamMap()[PAYMENT_METHOD_CREATE_PARAMS_NUMBER_KEY]?.let {
        if (it is String) it.takeLast(LAST_FOUR_AMOUNT) else null
    }
}

fun PaymentMethodCreateParams.Card.getFirstSix(): String? {
    return this.toParamMap()[PAYMENT_METHOD_CREATE_PARAMS_NUMBER_KEY]?.let {
        if (it is String && it.isNotEmpty()) it.take(FIRST_SIX_AMOUNT) else null
    }
}
