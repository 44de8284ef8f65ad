/*
 * Turns range changes and range removals, including single notifyItemRemoved calls, into
 * receiptsDataChanged; insertions and moves are not forwarded.
 */
package com.rallara.consumer.android.receipt.added

import androidx.recyclerview.widget.RecyclerView

class AddedReceiptsAdapterDataObserver(
    private val adapterListener: AddedReceiptsAdapter.Listener
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        adapterListener.receiptsDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapterListener.receiptsDataChanged()
    }
}
