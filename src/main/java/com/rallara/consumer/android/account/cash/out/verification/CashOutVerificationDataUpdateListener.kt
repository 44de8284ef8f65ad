/*
 * Row-level change callbacks that the verification data sends to its list.
 */
package com.rallara.consumer.android.account.cash.out.verification

interface CashOutVerificationDataUpdateListener {
    fun notifyDataSetChanged()
    fun notifyItemChanged(position: Int)
    fun notifyItemRemoved(position: Int)
}
