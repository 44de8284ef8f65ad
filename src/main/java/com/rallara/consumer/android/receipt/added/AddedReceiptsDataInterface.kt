/*
 * Operations on the added-receipts store that callers use to read and edit the list without
 * touching its notification listener.
 */
package com.rallara.consumer.android.receipt.added

import com.rallara.consumer.android.receipt.domain.model.ReceiptModel

interface AddedReceiptsDataInterface {

    fun size(): Int

    fun isEmpty(): Boolean

    fun setAll(receipts: List<ReceiptModel>)

    fun get(position: Int): ReceiptModel

    fun removeAll()

    fun remove(receipt: ReceiptModel)
}
