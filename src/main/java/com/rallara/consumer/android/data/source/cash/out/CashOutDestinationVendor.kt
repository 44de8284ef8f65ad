/*
 * Names the cash-out vendors, each with a display string resource; INCOMM carries -1 instead of an
 * R.string id.
 */
package com.rallara.consumer.android.data.source.cash.out

import com.rallara.consumer.android.R

enum class CashOutDestinationVendor(val textResId: Int) {
    PAYPAL(R.string.paypal),
    DWOLLA(R.string.dwolla),
    INCOMM(-1);
}
