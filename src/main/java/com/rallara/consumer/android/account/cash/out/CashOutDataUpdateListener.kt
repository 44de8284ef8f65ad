/*
 * Callback fired by CashOutDataImpl.update after its item list is rebuilt.
 */
package com.rallara.consumer.android.account.cash.out

interface CashOutDataUpdateListener {
    fun notifyDataSetChanged()
}
