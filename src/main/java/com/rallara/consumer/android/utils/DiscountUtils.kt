/*
 * Turns a discount's detail text into extra cashback and cashback amount strings, keeping only the
 * digits of space-separated tokens.
 */
package com.rallara.consumer.android.utils

import com.rallara.consumer.android.model.realm.Discount

fun Discount.parseDetails(): DiscountDetails {
    var extraCashback: String? = null
    var cashbackAmount: String? = null
    detailText?.split(" ")?.forEach {
        when {
            // A token with both "+" and "$" counts only as extra cashback, and a later matching
            // token overwrites an earlier one; "$1.50" yields "150".
            it.contains("+") -> {
                extraCashback = it.replace("[^0-9]".toRegex(), "")
            }
            it.contains('$') -> {
                cashbackAmount = it.replace("[^0-9]".toRegex(), "")
            }
        }
    }
    return DiscountDetails(extraCashback, cashbackAmount)
}
