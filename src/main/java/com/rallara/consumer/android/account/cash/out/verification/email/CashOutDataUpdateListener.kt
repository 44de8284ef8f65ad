package com.rallara.consumer.android.account.cash.out.verification.email

/**
 * Skinny interface for listening when data in CashOutData has changed
 */
interface CashOutDataUpdateListener {

    /**
     * Implemented by the adapter itself through RecyclerView.Adapter.
     */
    fun notifyDataSetChanged()

    fun notifyItemChanged(position: Int)
}
