/*
 * Holds the ordered receipts behind the added-receipts list and reports each write to its listener
 * as RecyclerView position notifications. Reads go through size, isEmpty and get.
 */
package com.rallara.consumer.android.receipt.added

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel

class AddedReceiptsData(private val listener: Listener, receipts: List<ReceiptModel>) : AddedReceiptsDataInterface {

    interface Listener {
        fun notifyItemRemoved(position: Int)
        fun notifyItemRangeChanged(positionStart: Int, itemCount: Int)
        fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int)
    }

    private val receipts = ArrayList<ReceiptModel>()

    override fun size(): Int = receipts.size

    override fun isEmpty(): Boolean = size() == 0

    /**
     * The property is declared above, so it exists here; inside init the name receipts means the
     * constructor argument.
     */
    init {
        this.setAll(receipts)
    }

    override fun setAll(receipts: List<ReceiptModel>) {
        // Example: shrinking from 5 to 3 reports removal of 2 at position 3, then a change over
        // 0..3; growing reports only the change.
        val oldSize = this.receipts.size
        this.receipts.clear()
        this.receipts.addAll(receipts)
        if (oldSize > this.receipts.size) {
            listener.notifyItemRangeRemoved(this.receipts.size, oldSize - this.receipts.size)
        }
        listener.notifyItemRangeChanged(0, this.receipts.size)
    }

    override fun get(position: Int): ReceiptModel {
        check(!receipts.isEmpty() && (position >= 0 && position < receipts.size))
        return receipts[position]
    }

    override fun removeAll() {
        val receiptsSize = receipts.size
        receipts.clear()
        listener.notifyItemRangeRemoved(0, receiptsSize)
    }

    override fun remove(receipt: ReceiptModel) {
        // Matches by uuid, removes only the first match and does nothing when none matches.
        for (i in 0 until receipts.size) {
            if (receipt.uuid == receipts[i].uuid) {
                receipts.removeAt(i)
                listener.notifyItemRemoved(i)
                return
            }
        }
    }
}
