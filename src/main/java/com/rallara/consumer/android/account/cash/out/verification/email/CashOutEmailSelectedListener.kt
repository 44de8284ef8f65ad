/*
 * Receives a flag telling whether an email is currently selected.
 */
package com.rallara.consumer.android.account.cash.out.verification.email

interface CashOutEmailSelectedListener {

    fun onEmailSelected(isSelected: Boolean)
}
