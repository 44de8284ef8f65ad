/*
 * Receives true when a row gets selected and false when the selection is cleared.
 */
package com.rallara.consumer.android.account.cash.out.verification

interface CashOutVerificationItemSelectedListener {
    fun onItemSelected(isSelected: Boolean)
}
