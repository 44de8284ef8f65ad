/*
 * Lists the old-style cash-out destination kinds with their string codes, plus a lookup that
 * tolerates missing names.
 */
package com.rallara.consumer.android.data.source.cash.out

import android.text.TextUtils

enum class CashOutDestinationOldStyleType(val type: String) {
    CHECK("check"),
    PAYPAL("paypal"),
    DONATION("donation"),
    GIFT_CARD("gift_card"),
    ACH("ACH"),
    SCHNUCKS_REWARDS("SCHNUCKS_REWARDS");

    companion object {
        @JvmStatic
        fun from(name: String?) = if (name == null || TextUtils.isEmpty(name)) {
            null
        } else {
            valueOf(name)
        }
    }
}
