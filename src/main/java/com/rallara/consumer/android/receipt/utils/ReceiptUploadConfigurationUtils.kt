package com.rallara.consumer.android.receipt.utils

/**
 * Minimum number of reconciled grocery offers, exactly 3, used by the new flow.
 */
const val NEW_FLOW_MIN_RECONCILED_GROCERY_OFFERS_AMOUNT: Int = 3
